// Stand-in for Project Wonder's ERXLocalizer: no template here reads localized strings.
package er.extensions.localization;

public class ERXLocalizer {

    /**
     * The language is ignored and a new localizer comes back on each call, unlike Wonder, which
     * returns the cached localizer for that language.
     */
    public static ERXLocalizer localizerForLanguage(String language) {
        return new ERXLocalizer();
    }
}
