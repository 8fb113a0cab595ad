// Stand-ins for the verification SDK's public scan enums (the SDK's own code is not in the tree).
package com.ixrerex.sdk.enums

enum class IxrerexScanStep { PREPARE, STARTED, ATTACH_FILE, SCAN_VIEW, IMAGE_TAKEN, NEXT_PART, PROCESSING, CONFIRMATION_VIEW, REJECT_VIEW, RETRY, CAN_FINISH, ADDON_SCAN_PART }

enum class IxrerexScanMode { MANUAL, BARCODE, DOCFINDER, FACE_MANUAL, IXREREX_LIVENESS, IXREREX_PREMIUM, NFC, FILE, WEB }

enum class IxrerexScanUpdate { FALLBACK_POSSIBLE, CENTER_ID, CENTER_FACE, MOVE_CLOSER, TOO_CLOSE, HOLD_STILL, TILT, FLASH, NEXT_POSE, CAMERA_AVAILABLE, IMAGE_ANALYSIS }

enum class IxrerexFallbackReason { LOW_PERFORMANCE, SCANNING_ERROR, USER_ACTION }

enum class IxrerexFlashState { ON, OFF }
