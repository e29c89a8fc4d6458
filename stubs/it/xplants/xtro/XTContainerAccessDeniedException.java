// Stand-in for the Xtro CMS: the container asked for is reserved.
package it.xplants.xtro;

public class XTContainerAccessDeniedException extends Exception {

    public XTContainerAccessDeniedException(String message) {
        super(message);
    }
}
