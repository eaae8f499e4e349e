// Stand-in for the platform's object storage client (com.alrania.file.util.MinioUtil): objects are files
// under the folder named by the setting minio.local-dir, as <folder>/<bucket>/<object name>.
package com.alrania.file.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

/**
 * 对象存储工具：桶和对象名保持不变，对象保存在本地目录中。
 */
@Component
public class MinioUtil {

    private static Path root = Paths.get(System.getProperty("java.io.tmpdir"), "yhxt-minio");

    @Value("${minio.local-dir:${java.io.tmpdir}/yhxt-minio}")
    public void setLocalDir(String localDir) {
        MinioUtil.root = Paths.get(localDir);
    }

    /**
     * 上传文件到桶中的相对路径下
     *
     * @param file 文件
     * @param path 相对路径，如 /contract
     * @param name 对象文件名
     * @param bucketName 桶名
     * @return 对象的相对路径（path/name），读取、下载、删除时与桶名一起使用
     */
    public static String uploadRelative(MultipartFile file, String path, String name, String bucketName) throws IOException {
        String objectName = (path == null ? "" : path) + "/" + name;
        objectName = objectName.replaceAll("/+", "/");
        Path target = resolve(bucketName, objectName);
        Files.createDirectories(target.getParent());
        try (InputStream in = file.getInputStream()) {
            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
        }
        return objectName;
    }

    /**
     * 读取对象
     *
     * @param bucketName 桶名
     * @param objectName 对象名（uploadRelative 返回的相对路径）
     * @param flag 本替身不使用
     * @return 对象内容流，由调用方关闭
     */
    public static InputStream getMinioFile(String bucketName, String objectName, boolean flag) throws IOException {
        return Files.newInputStream(resolve(bucketName, objectName));
    }

    /**
     * 把对象写入输出流，写完后关闭输出流
     *
     * @param bucketName 桶名
     * @param objectName 对象名
     * @param out 输出流
     * @param flag 本替身不使用
     */
    public static void downFile(String bucketName, String objectName, OutputStream out, boolean flag) {
        try (OutputStream target = out) {
            Files.copy(resolve(bucketName, objectName), target);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * 删除对象，对象不存在时不做任何事
     *
     * @param bucketName 桶名
     * @param objectName 对象名
     */
    public static void removeFile(String bucketName, String objectName) {
        try {
            Files.deleteIfExists(resolve(bucketName, objectName));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * 对象在本地目录中的文件；对象名不能跳出桶目录
     */
    private static Path resolve(String bucketName, String objectName) throws IOException {
        Path bucket = root.resolve(bucketName).toAbsolutePath().normalize();
        String key = objectName.replace('\\', '/').replaceAll("^/+", "");
        Path file = bucket.resolve(key).normalize();
        if (key.isEmpty() || !file.startsWith(bucket) || file.equals(bucket)) {
            throw new IOException("非法的对象名: " + objectName);
        }
        return file;
    }
}
