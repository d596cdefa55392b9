// Part of the mall server stand-in (MallServer): the paths of module_base.api.Api and the files it serves.
package com.zaltevio.mall.stubs.server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

/**
 * module_base.api.Api: get/pact and the multipart upload; plus the files it serves: uploads at
 * files/&lt;name&gt; and generated placeholder pictures at img/&lt;name&gt;.png.
 */
final class BaseHandlers {

    private BaseHandlers() {
    }

    static void register(MallServer server, Store store) {
        server.route("GET", "get/pact", call -> {
            String code = call.need("code");
            JsonObject pact = Store.find(store.pacts, "code", code);
            if (pact == null) {
                throw ApiError.failed("协议不存在");
            }
            return pact;
        });

        // every upload method of the Api posts here; the answer lists the URLs of the stored files
        server.route("POST", "mall-base/file/upload", call -> {
            if (call.files.isEmpty()) {
                throw ApiError.failed("请选择要上传的文件");
            }
            List<String> urls = new ArrayList<>();
            for (Call.Part part : call.files) {
                urls.add(store.addFile(part.fileName != null ? part.fileName : part.name, part.contentType, part.bytes));
            }
            return urls;
        });

        server.routePrefix("GET", "files/", call -> {
            Store.Blob blob = store.file(call.path.substring("files/".length()));
            if (blob == null) {
                throw ApiError.failed("文件不存在");
            }
            return new MallServer.Raw(blob.contentType, blob.bytes);
        });

        server.routePrefix("GET", "img/", call -> new MallServer.Raw("image/png", placeholder(call.path)));
    }

    /** A small solid picture whose colour follows from its name, so different images differ. */
    static byte[] placeholder(String name) throws IOException {
        int hash = name.hashCode();
        Color colour = Color.getHSBColor((hash & 0xff) / 255f, 0.45f, 0.9f);
        BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, 120, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
