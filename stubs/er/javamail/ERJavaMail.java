// Stand-in for Project Wonder's ERJavaMail: checks e-mail addresses with javax.mail.
package er.javamail;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

public class ERJavaMail {

    private static final ERJavaMail sharedInstance = new ERJavaMail();

    public static ERJavaMail sharedInstance() {
        return sharedInstance;
    }

    public boolean isValidEmail(String email) {
        try {
            new InternetAddress(email, true).validate();
            return true;
        } catch (AddressException | NullPointerException e) {
            return false;
        }
    }
}
