/*
 * Lists six template kinds, ranging from carousel and media templates to inline text.
 */
package unnamed;

public enum TemplateType {
    CarouselTemplate,
    ImageTemplate,
    VideoTemplate,
    PersistentButtonsTemplate,
    UrlButtonTemplate,
    InlineText
}
