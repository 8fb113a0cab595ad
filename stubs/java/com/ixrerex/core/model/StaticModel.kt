// Stand-in for the verification SDK's model marker (the SDK's own code is not in the tree): a
// settings or state model that the DataManager keeps, one instance per class.
package com.ixrerex.core.model

interface StaticModel
