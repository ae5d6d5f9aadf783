package translation;

import com.dradanex.kds.db.model.stationkot.MenuItemNameTranslation;
import com.dradanex.kds.db.model.stationkot.Translation;

import java.util.Locale;
import java.util.Optional;

/**
 * Picks the text of a name for the device language.
 */
public final class Translations {
    private Translations() {
    }

    /**
     * The translation whose locale has the device language's first two letters, if the name has
     * one; empty for a missing name.
     */
    public static Optional<String> translatedText(MenuItemNameTranslation name) {
        if (name == null || name.getTranslations() == null) {
            return Optional.empty();
        }
        String language = take2(Locale.getDefault().getLanguage());
        for (Translation translation : name.getTranslations()) {
            if (take2(translation.getLocale()).equals(language)) {
                return Optional.ofNullable(translation.getText());
            }
        }
        return Optional.empty();
    }

    private static String take2(String code) {
        return code.length() > 2 ? code.substring(0, 2) : code;
    }
}
