// Stand-in for Project Wonder's ERMailFileAttachment: a file to attach under a name.
package er.javamail;

import java.io.File;

public class ERMailFileAttachment {

    final String fileName;
    final String contentID;
    final File file;

    public ERMailFileAttachment(String fileName, String contentID, File file) {
        this.fileName = fileName;
        this.contentID = contentID;
        this.file = file;
    }
}
