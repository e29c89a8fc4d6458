/*
 * Styles a two-article block from the container's config JSON, producing both a class list and an
 * inline style string. Both values are computed on first use and then cached in fields. A bg-color
 * that is set appears in the inline style, and only its absence adds the "blocco" class.
 */
package it.raltavia.components;

import com.webobjects.appserver.WOContext;

import it.xplants.xtro.json.XTJSONObject;

import org.apache.commons.lang3.StringUtils;

public class BlockDoubleArticle extends BaseComponent {
    public BlockDoubleArticle(WOContext context) {
        super(context);
    }

    private String blockClass, blockStyle;

    /**
     * The two parts are independent: with cta-color "white" and no bg-color the result is
     * "block-double-article ctas-white blocco".
     */
    public String blockClass() {
        if (blockClass == null) {
            blockClass = "block-double-article ";

            XTJSONObject json = container().theConfigJSON();
            String cta = json.optString("cta-color");
            if ("white".equals(cta)) {
                blockClass += "ctas-white ";
            }
            String bg = json.optString("bg-color");
            if (StringUtils.isBlank(bg)) {
                blockClass += "blocco";
            }
        }
        return blockClass;
    }

    /**
     * Example: bg-color "#fff" with txt-color "#000" yields "background-color: #fff; color:
     * #000;", while only txt-color yields " color: #000;" with a leading space; if neither is set
     * the result stays null, and because null is also the not-yet-computed marker, it is worked
     * out again on each call. The values are inserted exactly as written.
     */
    public String blockStyle() {
        if (blockStyle == null) {
            XTJSONObject json = container().theConfigJSON();
            String bg = json.optString("bg-color");
            String txt = json.optString("txt-color");
            if (StringUtils.isNotBlank(bg)) {
                blockStyle = "background-color: " + bg + ";";
            }
            if (StringUtils.isNotBlank(txt)) {
                blockStyle = (blockStyle != null ? blockStyle : "") + " color: " + txt + ";";
            }
        }
        return blockStyle;
    }

}
