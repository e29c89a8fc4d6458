/*
 * Decides whether the current container is rendered as one of the known block components. This is
 * done by matching its direct-action name against the simple class names of sixteen component
 * classes.
 */
package it.raltavia.components;

import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSArray;

public class Main extends BaseComponent {
    public Main(WOContext context) {
        super(context);
    }

    /**
     * The entries are class simple names, so renaming any of these classes changes the value a
     * container's direct action must carry to be shown.
     */
    public static final NSArray<String> BLOCKS = new NSArray<>(
            BlockVideo.class.getSimpleName(),
            BlockMap.class.getSimpleName(),
            BlockInfo.class.getSimpleName(),
            FormContatti.class.getSimpleName(),
            FormServizio.class.getSimpleName(),
            BlockGallery.class.getSimpleName(),
            BlockArticle1.class.getSimpleName(),
            BlockArticle2.class.getSimpleName(),
            BlockBoxSwiper.class.getSimpleName(),
            BlockBox1.class.getSimpleName(),
            BlockDoubleArticle.class.getSimpleName(),
            BlockNumbers.class.getSimpleName(),
            BlockImage.class.getSimpleName(),
            BlockGrid.class.getSimpleName(),
            BlockAccordion.class.getSimpleName(),
            BlockStage.class.getSimpleName());

    /**
     * The match is exact and case-sensitive: "BlockMap" passes, while "blockmap", or a name not in
     * the list, returns false.
     */
    public boolean showBlock() {
        return BLOCKS.contains(currentContainer().theDirectAction());
    }
}
