/*
 * Loads a list of Painting entries from an XML file, found either in the assets or as a raw
 * resource, by running it through a SAX parser with PaintingXmlHandler. Any failure, such as a
 * missing file, a parse error or a bad number, is printed and becomes a null return. Callers must
 * therefore check for null rather than for an empty list.
 */
package com.obribex.drawing.xml;

import com.obribex.drawing.MainApp;
import com.obribex.drawing.bean.Painting;

import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class PaintingParser {

	public static List<Painting> loadFromAssets(String filePath) {
		try (InputStream inputStream = MainApp.getInstance().getAssets()
					.open(filePath)) {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// PaintingXmlHandler matches on localName, which SAX fills in only when namespaces are
			// processed.
			factory.setNamespaceAware(true);
			SAXParser parser = factory.newSAXParser();
			PaintingXmlHandler handler = new PaintingXmlHandler();
			parser.parse(inputStream, handler);
			inputStream.close();
			return handler.getPaintings();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Same steps as loadFromAssets, but the stream comes from a raw resource id instead of an
	 * asset path.
	 */
	public static List<Painting> loadFromRaw(int resId) {
		try (InputStream inputStream = MainApp.getInstance().getResources()
					.openRawResource(resId)) {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// PaintingXmlHandler matches on localName, which SAX fills in only when namespaces are
			// processed.
			factory.setNamespaceAware(true);
			SAXParser parser = factory.newSAXParser();
			PaintingXmlHandler handler = new PaintingXmlHandler();
			parser.parse(inputStream, handler);
			inputStream.close();
			return handler.getPaintings();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
