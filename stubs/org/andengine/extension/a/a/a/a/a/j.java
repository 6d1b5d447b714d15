package org.andengine.extension.a.a.a.a.a;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.andengine.opengl.c.b;
import org.andengine.opengl.c.d.c;
import org.andengine.opengl.c.e;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Stand-in for the game engine's texture pack loader (not the engine's own code). It reads a pack
 * from the assets: a root element whose image attribute names the atlas image, and a region
 * element for each region with its id, width and height. The image becomes a texture that the
 * texture manager loads. A pack that can't be read fails with IllegalStateException.
 */
public class j {

    private final AssetManager assets;
    private final e textureManager;

    public j(AssetManager assets, e textureManager) {
        this.assets = assets;
        this.textureManager = textureManager;
    }

    public final i a(String asset) {
        try (InputStream in = assets.open(asset)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            parser.nextTag();
            b texture;
            try (InputStream image = assets.open(parser.getAttributeValue(null, "image"))) {
                texture = new b(BitmapFactory.decodeStream(image));
            }
            textureManager.a(texture);
            Map<Integer, c> regions = new HashMap<>();
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG && "region".equals(parser.getName())) {
                    regions.put(Integer.parseInt(parser.getAttributeValue(null, "id")), new c(texture,
                            Float.parseFloat(parser.getAttributeValue(null, "width")),
                            Float.parseFloat(parser.getAttributeValue(null, "height"))));
                }
            }
            return new i(regions);
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalStateException("texture pack " + asset, e);
        }
    }
}
