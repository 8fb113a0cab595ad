// Stand-ins for the verification SDK's executor holders (the SDK's own code is not in the tree);
// their instances come from the companions' extensions in the tree.
package com.ixrerex.commons.camera.renderer.executor

class DirectExecutor {
    companion object
}

class HandlerScheduledExecutorService {
    companion object
}
