package app.palette;

/**
 * The app's colours, each as a packed Compose Color value (ColorKt.Color(argb)). ThemeKt picks the
 * palette through ColorsProvider.
 */
public interface ColorPalette {
    /** Main brand colour: the theme's primary colour. */
    long primary();

    /** Darker primary, the theme's primary variant. */
    long primaryVariant();

    /** The theme's secondary colour. */
    long secondary();

    /** Screen and dialog titles. */
    long titleTextColor();

    /** Subtitles and dropdown items. */
    long subtitleTextColor();

    /** Body text. */
    long bodyTextColor();

    /** Field labels and field text. */
    long labelTextColor();

    /** Large text: the typography's button style, which buttons give their labels. */
    long largeTextColor();

    /** Small text (the typography's caption style). */
    long smallTextColor();

    /** Text in fields and outlined buttons; also their cursor and focused outline. */
    long textColor();

    /** Dialog messages. */
    long messageTextColor();

    /** Hints and placeholders. */
    long hintTextColor();

    /** Disabled text. */
    long disabledTextColor();

    /** Accent for errors in fields: cursor, outline and label. */
    long accentColor();

    /** Error messages. */
    long errorColor();

    /** Success states. */
    long successColor();

    /** Warnings. */
    long warningColor();

    /** Dividers and unfocused field labels. */
    long dividerColor();

    /** Borders. */
    long borderColor();

    /** Screen background. */
    long backgroundColor();

    /** Cards and dialogs. */
    long surfaceColor();

    /** Filled buttons. */
    long buttonBackgroundColor();

    /** Text on filled buttons. */
    long buttonTextColor();
}
