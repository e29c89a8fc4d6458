/*
 * Backs a swiper of boxes: blockClass() gives a cached class list from the container's config
 * JSON, and blocks() lists the current container's BLOCK children for the template to iterate
 * over. Along with firstImage(), it is read from currentContainer() on each call.
 */
package it.raltavia.components;

import com.webobjects.appserver.WOContext;
import com.webobjects.foundation.NSArray;

import it.xplants.xtro.XTContainer;
import it.xplants.xtro.extensions.XTClass;
import it.xplants.xtro.json.XTJSONObject;

public class BlockBoxSwiper extends BaseComponent {
    public BlockBoxSwiper(WOContext context) {
        super(context);
    }

    private String blockClass;
    public XTContainer currBlock;

    /**
     * The fallback for a missing or unrecognised bg-color is the plain "blocco" class, not a
     * colour variant.
     */
    public String blockClass() {
        if (blockClass == null) {
            blockClass = "block-box block-box-swiper ";

            XTJSONObject json = container().theConfigJSON();
            String bg = json.optString("bg-color");
            if ("white".equals(bg)) {
                blockClass += "blocco-white";
            } else if ("dark-blue".equals(bg)) {
                blockClass += "blocco-darker-blue";
            } else {
                blockClass += "blocco";
            }
        }
        return blockClass;
    }

    public XTContainer firstImage() {
        return currentContainer().firstContainer(user(), XTClass.MULTIMEDIA_CONTENT.name());
    }

    /**
     * The list is fetched again on every call rather than cached, so repeated template reads each
     * query the container.
     */
    public NSArray<XTContainer> blocks() {
        return currentContainer().containers(user(), XTClass.BLOCK);
    }


}
