/*
 * Builds Painting objects from SAX events. startDocument creates the list, and each painting
 * element starts a new entry with its numeric id attribute. Text inside each child element is
 * written into the matching field of that entry. The end of a painting element appends the entry,
 * and every end tag clears the current tag so whitespace between elements is ignored. The list is
 * null until startDocument runs.
 */
package com.obribex.drawing.xml;

import android.util.Log;

import com.obribex.drawing.bean.Painting;
import com.obribex.drawing.util.ResourceHelper;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class PaintingXmlHandler extends DefaultHandler {

	private List<Painting> paintings = null;
	private Painting currentPainting;
	private String currentTag = null;
	private final StringBuilder currentText = new StringBuilder();

	public List<Painting> getPaintings() {
		return paintings;
	}

	/**
	 * Handle the tags content
	 */
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		if (currentTag != null) {

			// SAX may deliver one element's text across several calls. The buffer, cleared at each
			// start tag, accumulates them, so each call stores the full text so far and the last
			// call wins.
			String currentValue = currentText.append(ch, start, length).toString();
			
			if (currentTag.equals("name")) {
				currentPainting.name = currentValue;
			} else if (currentTag.equals("picname")) {
				currentPainting.picPathname = currentValue;
			} else if (currentTag.equals("picshowname")) {
				currentPainting.picShowPathname = currentValue;
				currentPainting.resDrawableName="drawable://"+ResourceHelper.create().getResourceId(currentPainting.picShowPathname, "drawable");
				currentPainting.resID=ResourceHelper.create().getResourceId(currentPainting.picShowPathname, "drawable");
				Log.e("test", "picShowPathname=" + currentValue + "   resDrawableName="+currentPainting.resDrawableName+"     resID="+currentPainting.resID);
				
			} else if (currentTag.equals("stepsname")) {
				
				// "a,b,c" becomes three step names; nothing is trimmed, so "a, b" yields " b".
				currentPainting.stepsname = currentValue.split(",");
				Log.e("test", "stepsname=" + currentValue);
				
			} else if (currentTag.equals("type")) {
				currentPainting.type = Integer.parseInt(currentValue);
			} else if (currentTag.equals("fromname")) {
				currentPainting.fromname = currentValue;
				
			} else if (currentTag.equals("fromversion")) {
				currentPainting.fromversion = currentValue;
			} else if (currentTag.equals("fromdevice")) {
				currentPainting.fromdevice = currentValue;
			} else if (currentTag.equals("fromtime")) {
				currentPainting.fromtime = currentValue;
			} else if (currentTag.equals("intro")) {
				currentPainting.intro = currentValue;
			}
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {

		if (localName.equals("painting")) {
			paintings.add(currentPainting);
			currentPainting = null;
		}
		currentTag = null;
	}

	@Override
	public void startDocument() throws SAXException {
		paintings = new ArrayList<Painting>();
	}

	/**
	 * 保存值
	 */
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {

		if (localName.equals("painting")) {
			currentPainting = new Painting();
			// The id attribute must be present and numeric, otherwise parseInt throws and the
			// whole parse fails; the type element follows the same rule.
			currentPainting.id = Integer.parseInt(attributes.getValue("id"));
		}
		currentText.setLength(0);
		currentTag = localName;
	}

}
