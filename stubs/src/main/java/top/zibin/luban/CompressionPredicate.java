/* Stand-in for the Luban image compression library (not served): decides which paths to compress. */
package top.zibin.luban;

public interface CompressionPredicate {
    /** Returns true to compress this path; false hands the file back unchanged. */
    boolean apply(String path);
}
