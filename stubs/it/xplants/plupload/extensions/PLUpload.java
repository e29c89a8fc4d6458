// Stand-in for the Xtro CMS uploader: an upload reaches the form as two values, the file's name and its path
// on the server, under these prefixes and the container's id.
package it.xplants.plupload.extensions;

public class PLUpload {

    public static final String fileNamePrefix = "plupload_name_";
    public static final String filePathPrefix = "plupload_path_";
}
