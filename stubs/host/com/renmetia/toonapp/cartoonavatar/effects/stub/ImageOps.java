/*
 * The effect stub's image operations, one plain operation per effect in place of the effect server's
 * model (part of the EffectsStubServer stand-in).
 */
package com.renmetia.toonapp.cartoonavatar.effects.stub;

import java.awt.image.BufferedImage;

final class ImageOps {
    private ImageOps() {
    }

    /** CARTOONIFY: four levels per channel. */
    static BufferedImage posterize(BufferedImage src) {
        return map(src, (x, y, rgb) -> {
            int r = ((rgb >> 16) & 0xFF) / 64 * 85, g = ((rgb >> 8) & 0xFF) / 64 * 85, b = (rgb & 0xFF) / 64 * 85;
            return (r << 16) | (g << 8) | b;
        });
    }

    /** PAINTING: the picture mixed half and half with the style's average colour. */
    static BufferedImage tint(BufferedImage src, BufferedImage style) {
        int avg = average(style);
        return map(src, (x, y, rgb) -> mix(rgb, avg));
    }

    /** DRAWING: dark lines where the brightness changes (Sobel), on white. */
    static BufferedImage edges(BufferedImage src) {
        return map(src, (x, y, rgb) -> {
            int gx = luma(src, x + 1, y - 1) + 2 * luma(src, x + 1, y) + luma(src, x + 1, y + 1)
                    - luma(src, x - 1, y - 1) - 2 * luma(src, x - 1, y) - luma(src, x - 1, y + 1);
            int gy = luma(src, x - 1, y + 1) + 2 * luma(src, x, y + 1) + luma(src, x + 1, y + 1)
                    - luma(src, x - 1, y - 1) - 2 * luma(src, x, y - 1) - luma(src, x + 1, y - 1);
            return gray(255 - Math.min(255, (int) Math.hypot(gx, gy)));
        });
    }

    /** SKETCHING: grey picture dodged by its blurred negative. */
    static BufferedImage sketch(BufferedImage src) {
        return map(src, (x, y, rgb) -> {
            int sum = 0, n = 0;
            for (int dy = -2; dy <= 2; dy++) {
                for (int dx = -2; dx <= 2; dx++, n++) sum += 255 - luma(src, x + dx, y + dy);
            }
            int blurredNegative = sum / n;
            return gray(Math.min(255, luma(src, x, y) * 255 / Math.max(1, 255 - blurredNegative)));
        });
    }

    /** CARICATURIZER: the middle of the picture magnified (a bulge). */
    static BufferedImage bulge(BufferedImage src) {
        double cx = src.getWidth() / 2.0, cy = src.getHeight() / 2.0, radius = Math.min(cx, cy);
        return map(src, (x, y, rgb) -> {
            double dx = x - cx, dy = y - cy, d = Math.hypot(dx, dy);
            double scale = d >= radius ? 1 : Math.pow(d / radius, 0.6);
            return pixel(src, (int) (cx + dx * scale), (int) (cy + dy * scale));
        });
    }

    /** ILLUSION_DIFFUSION: the theme picture, darkened where the photo is dark. */
    static BufferedImage illusion(BufferedImage src, BufferedImage theme) {
        return map(src, (x, y, rgb) -> {
            int t = theme.getRGB(x * theme.getWidth() / src.getWidth(), y * theme.getHeight() / src.getHeight());
            int l = luma(src, x, y);
            int r = ((t >> 16) & 0xFF) * l / 255, g = ((t >> 8) & 0xFF) * l / 255, b = (t & 0xFF) * l / 255;
            return (r << 16) | (g << 8) | b;
        });
    }

    private interface PixelOp {
        int apply(int x, int y, int rgb);
    }

    private static BufferedImage map(BufferedImage src, PixelOp op) {
        BufferedImage out = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < src.getHeight(); y++) {
            for (int x = 0; x < src.getWidth(); x++) out.setRGB(x, y, op.apply(x, y, src.getRGB(x, y)));
        }
        return out;
    }

    private static int pixel(BufferedImage img, int x, int y) {
        return img.getRGB(Math.max(0, Math.min(img.getWidth() - 1, x)), Math.max(0, Math.min(img.getHeight() - 1, y)));
    }

    private static int luma(BufferedImage img, int x, int y) {
        int rgb = pixel(img, x, y);
        return (((rgb >> 16) & 0xFF) * 299 + ((rgb >> 8) & 0xFF) * 587 + (rgb & 0xFF) * 114) / 1000;
    }

    private static int gray(int v) {
        return (v << 16) | (v << 8) | v;
    }

    private static int mix(int a, int b) {
        return ((((a >> 16) & 0xFF) + ((b >> 16) & 0xFF)) / 2 << 16)
                | ((((a >> 8) & 0xFF) + ((b >> 8) & 0xFF)) / 2 << 8)
                | (((a & 0xFF) + (b & 0xFF)) / 2);
    }

    private static int average(BufferedImage img) {
        long r = 0, g = 0, b = 0, n = 0;
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int argb = img.getRGB(x, y);
                if ((argb >>> 24) == 0) continue; // transparent corners are not part of the style
                r += (argb >> 16) & 0xFF;
                g += (argb >> 8) & 0xFF;
                b += argb & 0xFF;
                n++;
            }
        }
        return n == 0 ? 0 : (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
    }
}
