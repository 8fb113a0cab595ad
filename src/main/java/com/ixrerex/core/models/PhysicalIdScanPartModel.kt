/*
 * Builds, for one credential part, processor configs from its supplemental image settings and then
 * a map of scan results keyed by classifier: one for the part itself plus one per classifier those
 * configs declare. Since the map is derived from processorConfigs at construction, the two stay
 * aligned only if configs are not added later. Callers then read or move per-classifier state,
 * data and automation models through classifier lookups, with state moves checked by
 * canTransitionTo.
 */
package com.ixrerex.core.models

import com.ixrerex.commons.PersistWith
import com.ixrerex.core.data.ScanMode
import com.ixrerex.core.data.image.ImageResult
import com.ixrerex.core.data.scan.ByteArrayData
import com.ixrerex.core.data.scan.ByteArrayResult
import com.ixrerex.core.data.scan.DataState
import com.ixrerex.core.data.scan.ScanResult
import com.ixrerex.core.models.automation.AutomationModel
import com.ixrerex.core.processor.ImageProcessorConfig
import com.ixrerex.core.processor.MultiImageProcessorConfig
import com.ixrerex.core.processor.ProcessorData
import com.ixrerex.core.processor.ProcessorImage
import com.ixrerex.core.processor.SingleDataProcessorConfig
import com.ixrerex.core.processor.SingleImageProcessorConfig
import com.ixrerex.core.processor.asFlashImage
import com.ixrerex.core.processor.asTiltedImage
import com.ixrerex.core.processor.challenge.CameraChallengeProcessorConfig
import com.ixrerex.core.processor.flash.FlashProcessorConfig
import com.ixrerex.core.processor.tilted.TiltedProcessorConfig
import com.ixrerex.sdk.enums.IxrerexCredentialPart
import ixrerex.core.CameraChallengeData
import ixrerex.core.TiltedImageComparator

@PersistWith("PhysicalIdScanPartModel")
class PhysicalIdScanPartModel(
    credentialPart: IxrerexCredentialPart,
    scanMode: ScanMode,
    var selectionModel: PhysicalSelectionModel,
    var extraction: List<ScanMode> = listOf(scanMode),
    var subExtraction: Map<ScanMode, ScanMode> = mapOf(),
    val supplementalImages: List<SupplementalImageConfig> = emptyList(),
    val cameraChallengeData: CameraChallengeData = CameraChallengeData()
) : ScanPartModel(credentialPart, scanMode) {
    var documentData: DocumentDataModel? = null
    /**
     * Filled only in init; a config added afterwards gets no scan result entry and is not counted
     * by getHasData or isComplete.
     */
    val processorConfigs = ArrayList<ImageProcessorConfig<*>>()
    /**
     * The entry under credentialPart.name backs automationModel, dataState and fileData; the other
     * entries are keyed by processor classifiers.
     */
    private val scanResults: MutableMap<String, ScanResult<*>>

    init {
        supplementalImages.forEach {
            when (it.category) {
                // Only the first image is used, and its data result gets its own classifier, the
                // image classifier plus a suffix: an image classified X yields data classifier
                // X_GZIP.
                SupplementalImageCategory.FLASH ->
                    it.images.firstOrNull()?.let { flashImage ->
                        processorConfigs.add(
                            FlashProcessorConfig(
                                flashImage.asFlashImage(),
                                ProcessorData("${flashImage.classifier}_GZIP", ByteArrayResult(ByteArrayData())),
                                manualFlashEnabled = it.manualEnabled
                            )
                        )
                    }
                // An entry with no images adds nothing; otherwise the images are ordered by
                // TiltedImageComparator before being handed to the config.
                SupplementalImageCategory.TILTED ->
                    it.images.map { image -> image.asTiltedImage() }.takeIf { images -> images.isNotEmpty() }?.let { images ->
                        processorConfigs.add(
                            TiltedProcessorConfig(images.sortedWith(TiltedImageComparator()))
                        )
                    }
                // The check reads the constructor's cameraChallengeData, not the images of this
                // supplemental entry.
                SupplementalImageCategory.CAMERACHALLENGE ->
                    if (cameraChallengeData.images.isNotEmpty()) {
                        processorConfigs.add(
                            CameraChallengeProcessorConfig(
                                cameraChallengeData,
                                ProcessorData(
                                    cameraChallengeData.classifier,
                                    ByteArrayResult(ByteArrayData())
                                )
                            )
                        )
                    }
                SupplementalImageCategory.UNSUPPORTED -> {
                }
            }
        }

        // One result for the credential part itself plus one per classifier of each processor config
        val scanResultList = mutableMapOf<String, ScanResult<*>>(
            credentialPart.name to ImageResult()
        )
        // Keys are assigned in order part, single-image, multi-image, data; a repeated classifier
        // overwrites the earlier entry, leaving one result per classifier.
        scanResultList += processorConfigs.filterIsInstance<SingleImageProcessorConfig>()
            .map { it.image.classifier to ImageResult() }
        scanResultList += processorConfigs.filterIsInstance<MultiImageProcessorConfig>()
            .flatMap { config -> config.images.flatMap { image -> mutableListOf(image.classifier to ImageResult()) } }
        // The map holds the same ByteArrayResult instance as the config's ProcessorData, so state
        // or data set through either is visible through the other.
        scanResultList += processorConfigs.filterIsInstance<SingleDataProcessorConfig>()
            .map { it.processorData.classifier to it.processorData.data }
        scanResults = scanResultList
    }

    override fun clear() {
        scanResults.values.forEach {
            it.data.clear()
            it.state = DataState.TODO
            it.automationModel = null
        }
        super.clear()
    }

    /**
     * mutableMapOf keeps insertion order, so the part's own result is checked first, then the
     * processor results in the order they were added.
     */
    fun firstAutomationModelMatchingDecision(decisionType: AutomationModel.DecisionType) =
        scanResults.values.find { it.automationModel?.decisionType == decisionType }?.automationModel

    fun firstAutomationModelMatchingRejectReasonCode(rejectReasonCode: String) =
        scanResults.values.find { it.automationModel?.rejectReason?.code == rejectReasonCode }?.automationModel

    /**
     * Data-only results are skipped even if their decision matches.
     */
    fun firstImageDataMatchingDecision(decisionType: AutomationModel.DecisionType) =
        scanResults.values.find { it is ImageResult && it.automationModel?.decisionType == decisionType }?.let { (it as ImageResult).data }

    @Synchronized
    override fun getDataState(classifier: String) = scanResultForClassifier(classifier)?.state

    override var automationModel: AutomationModel?
        get() = scanResults[credentialPart.name]?.automationModel
        set(value) {
            scanResults[credentialPart.name]?.automationModel = value
        }

    override var dataState: DataState
        get() = (scanResults[credentialPart.name])?.state ?: DataState.TODO
        set(value) {
            (scanResults[credentialPart.name])?.state = value
        }

    /**
     * If the part's result is not an ImageResult, the data comes from a new empty ImageResult that
     * is not stored.
     */
    override val fileData
        get() = (scanResults[credentialPart.name] as? ImageResult ?: ImageResult()).data

    val format get() = selectionModel.variant.format
    override fun getHasData() = super.getHasData() && (scanResults.isEmpty() || scanResults.values.all { it.hasData })
    override fun isComplete() = super.isComplete() && (scanResults.isEmpty() || scanResults.values.all { it.isComplete() })

    fun scanResultForClassifier(classifier: String) = scanResults[classifier]
    fun imageDataForClassifier(classifier: String) = (scanResultForClassifier(classifier) as? ImageResult)?.data
    /**
     * Only image configs are searched, in list order, so a classifier that belongs only to a data
     * result returns null here even though scanResultForClassifier finds it.
     */
    fun imageForClassifier(classifier: String): ProcessorImage? {
        processorConfigs.forEach { processorConfig ->
            when (processorConfig) {
                is SingleImageProcessorConfig -> {
                    if (processorConfig.image.classifier == classifier) {
                        return processorConfig.image
                    }
                }
                is MultiImageProcessorConfig -> {
                    val idx = processorConfig.images.indexOfFirst { it.classifier == classifier }
                    if (idx != -1) {
                        return processorConfig.images[idx]
                    }
                }
            }
        }
        return null
    }

    @Synchronized
    override fun setDataState(classifier: String, newState: DataState) {
        // Unknown classifiers and moves that canTransitionTo rejects are silently ignored.
        scanResultForClassifier(classifier)?.let {
            if (it.state.canTransitionTo(newState)) {
                it.state = newState
            }
        }
    }

    /**
     * The automation model is stored only when the move to UPLOADED is allowed; an unknown
     * classifier makes the call return null.
     */
    fun setDataUploaded(classifier: String, automationModel: AutomationModel = AutomationModel()) =
        scanResultForClassifier(classifier)?.let {
            if (it.state.canTransitionTo(DataState.UPLOADED)) {
                it.state = DataState.UPLOADED
                it.automationModel = automationModel
            }
        }
}
