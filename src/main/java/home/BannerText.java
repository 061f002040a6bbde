package home;

/**
 * A banner's text as a resource to format: a string (ResourceText) or a plural (PluralText).
 */
public interface BannerText {
}
