// Stand-in for Project Wonder's ERXFileUtilities.
package er.extensions.foundation;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;

public class ERXFileUtilities {

    public static String stringFromFile(File file) throws IOException {
        return FileUtils.readFileToString(file, StandardCharsets.UTF_8);
    }

    public static void stringToFile(String string, File file) throws IOException {
        FileUtils.writeStringToFile(file, string, StandardCharsets.UTF_8);
    }
}
