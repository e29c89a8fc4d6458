// Stand-in for Project Wonder's ERXStatelessComponent.
package er.extensions.components;

import com.webobjects.appserver.WOContext;

/**
 * Unlike Project Wonder's class, this stub leaves isStateless() false.
 */
public class ERXStatelessComponent extends ERXComponent {

    public ERXStatelessComponent(WOContext context) {
        super(context);
    }
}
