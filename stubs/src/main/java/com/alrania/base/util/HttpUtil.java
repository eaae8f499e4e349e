// Stand-in for the platform's HTTP helper (com.alrania.base.util.HttpUtil).
package com.alrania.base.util;

import javax.servlet.http.HttpServletResponse;
import java.io.FileInputStream;
import java.io.IOException;

public final class HttpUtil {
    private HttpUtil() {
    }

    /** 把磁盘文件 filePath 作为附件 fileName 写到响应。 */
    public static void downLoadFile(HttpServletResponse response, String filePath, String fileName) throws IOException {
        FileUtil.fileDownload(response, new FileInputStream(filePath), fileName);
    }
}
