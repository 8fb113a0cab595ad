// Stand-in for the plane type of the libyuv wrapper the verification SDK bundles under this
// package (its implementation is not in the tree): one image plane's row stride and bytes.
package io.github.garvitia.libyuv

import java.nio.ByteBuffer

class Plane(val rowStride: Int, val buffer: ByteBuffer, val bufferSize: Int)
