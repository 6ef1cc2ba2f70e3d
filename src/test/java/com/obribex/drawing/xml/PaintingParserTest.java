/*
 * Tests how course XML becomes Painting objects, feeding PaintingXmlHandler through a
 * namespace-aware SAX parser, and checks that loading a course file absent from the assets gives
 * null.
 */
package com.obribex.drawing.xml;

import com.obribex.drawing.R;
import com.obribex.drawing.bean.Painting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class PaintingParserTest {

    @Test
    public void courseXmlGivesOnePaintingPerElement() throws Exception {
        String xml = "<paintings>"
                + "<painting id=\"7\"><name>小猫</name><picshowname>course_cat</picshowname>"
                + "<stepsname>course_cat_step1,course_cat</stepsname><type>1</type></painting>"
                + "<painting id=\"8\"><name>小树</name></painting>"
                + "</paintings>";
        // The parser as PaintingParser sets it up.
        SAXParserFactory factory = SAXParserFactory.newInstance();
        // Namespace-aware, so the handler receives element names in localName.
        factory.setNamespaceAware(true);
        PaintingXmlHandler handler = new PaintingXmlHandler();
        factory.newSAXParser().parse(new ByteArrayInputStream(xml.getBytes("UTF-8")), handler);

        List<Painting> paintings = handler.getPaintings();
        assertEquals(2, paintings.size());
        // Paintings come out in document order.
        Painting cat = paintings.get(0);
        assertEquals(7, cat.id);
        assertEquals("小猫", cat.name);
        assertEquals(R.drawable.course_cat, cat.resID);
        assertEquals("drawable://" + R.drawable.course_cat, cat.resDrawableName);
        // stepsname is split on commas, keeping the order.
        assertArrayEquals(new String[]{"course_cat_step1", "course_cat"}, cat.stepsname);
        // Type 1 maps to Painting.TYPE_THIRDPART.
        assertEquals(Painting.TYPE_THIRDPART, cat.type);
        // A painting with only a name still parses; its other fields are not checked here.
        assertEquals("小树", paintings.get(1).name);
    }

    @Test
    public void missingCourseFileGivesNull() {
        // No exception reaches the caller; the result is null.
        assertNull(PaintingParser.loadFromAssets("no_such_courses.xml"));
    }
}
