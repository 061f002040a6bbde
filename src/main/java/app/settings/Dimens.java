package app.settings;

/**
 * The app's type scale (text sizes and line heights, packed TextUnit values in sp) and spacing
 * and corner radii (in dp).
 */
public final class Dimens {
    private Dimens() {
    }

    // Text sizes, largest first.
    public static final long headlineSize = W4.k_2.y(22);
    public static final long headerTextSize = W4.k_2.y(20);
    public static final long titleSize = W4.k_2.y(17);
    public static final long titleTextSize = W4.k_2.y(17);
    public static final long nameTextSize = W4.k_2.y(16);
    public static final long rankSize = W4.k_2.y(15);
    public static final long bannerTextSize = W4.k_2.y(14);
    public static final long bodySize = W4.k_2.y(14);
    public static final long bodyTextSize = W4.k_2.y(14);
    public static final long statusTextSize = W4.k_2.y(13);
    public static final long labelSize = W4.k_2.y(13);
    public static final long labelTextSize = W4.k_2.y(12);
    public static final long captionSize = W4.k_2.y(12);
    public static final long captionTextSize = W4.k_2.y(12);
    public static final long badgeTextSize = W4.k_2.y(11);
    public static final long bodyLineHeight = W4.k_2.y(20);

    // The same sizes under the names the screens read them by.
    public static final long headline = headlineSize, largeTextSize = headlineSize;
    public static final long heading = headerTextSize;
    public static final long title = titleSize, sectionTitle = titleSize;
    public static final long subheading = nameTextSize;
    public static final long body = bodySize, rowText = bodySize;
    public static final long label = labelSize;
    public static final long sectionHeader = labelSize;
    public static final long titleFontSize = titleSize, bodyFontSize = bodySize;
    public static final long small = captionSize, smallSize = captionSize, chipText = labelTextSize, labelFontSize = labelTextSize;

    // Spacing.
    public static final float spacing = 16;
    public static final float columnSpacing = 12;
    public static final float itemSpacing = 12;
    public static final float rowSpacing = 10;
    public static final float headerArrangement = 10;
    public static final float buttonSpacing = 8;

    // Corner radii.
    public static final float cardRadius = 22;
    public static final float offerRadius = 20;
    public static final float buttonRadius = 16;
    public static final float cornerRadius = 14;
    public static final float smallRadius = 10;

    // The same spacing and radii under the names the disclosure sheet reads them by.
    public static final float contentSpacing = spacing, iconCornerRadius = cornerRadius, buttonCornerRadius = buttonRadius;
}
