// Part of the Parciais stand-in server: placeholder images for every /img/... URL the answers contain.
package parciais.standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** GET /img/**: a small square PNG (or SVG) whose colour depends on the path, so crests tell apart. */
final class Images {

    private static final int SIZE = 32;

    void handle(Call c) throws IOException {
        if (!c.method.equals("GET") && !c.method.equals("HEAD")) {
            c.error(405, "Método não permitido");
            return;
        }
        int h = c.path.replaceAll("_(FORMATO|\\d+x\\d+)", "").hashCode();
        int r = 64 + (h & 0x7f), g = 64 + ((h >> 8) & 0x7f), b = 64 + ((h >> 16) & 0x7f);
        if (c.path.endsWith(".svg")) {
            String svg = String.format("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"%d\" height=\"%d\">"
                    + "<rect width=\"100%%\" height=\"100%%\" fill=\"#%02x%02x%02x\"/></svg>", SIZE, SIZE, r, g, b);
            c.send(200, "image/svg+xml", svg.getBytes(StandardCharsets.UTF_8));
        } else {
            c.send(200, "image/png", png(r, g, b));
        }
    }

    static byte[] png(int r, int g, int b) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < SIZE; y++) {
                z.write(0); // filter: none
                for (int x = 0; x < SIZE; x++) {
                    z.write(r);
                    z.write(g);
                    z.write(b);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        writeInt(ihdr, SIZE);
        writeInt(ihdr, SIZE);
        ihdr.write(new byte[]{8, 2, 0, 0, 0}); // 8 bits, RGB, deflate, no filter, no interlace
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
