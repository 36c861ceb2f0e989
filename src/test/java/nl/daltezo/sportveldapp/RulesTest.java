/*
 * Checks the rules behind the editor without any window: point text parsing and formatting, name
 * lookups that ignore case, the spacing that path tools keep between recorded points, and the hit
 * test near a stroke's ends. Tools are run through drawn, which feeds press, drag and release
 * events along y 0 and returns the tool's serialized line.
 */
package nl.daltezo.sportveldapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Point;

import org.junit.Test;

import unnamed.DottedPolyline;
import unnamed.Element;
import unnamed.ElementKind;
import unnamed.MultiPointSinusTool;
import unnamed.MultiPointStraightTool;
import unnamed.StraightLine;
import unnamed.StrokeType;
import unnamed.Tool;

/**
 * The rules that the jobs rest on, outside the window.
 */
public class RulesTest {
    @Test
    public void pointCodecParsesAndFormats() {
        // Spaces around the numbers and the comma are accepted; formatting writes none.
        assertEquals(new Point(12, 40), PointCodec.parsePoint(" 12 , 40 "));
        assertEquals("12,40", PointCodec.formatPoint(new Point(12, 40)));
        try {
            PointCodec.parsePoint("12");
            throw new AssertionError("no error");
        } catch (RuntimeException e) {
            assertEquals("Failed to read '12' as a point", e.getMessage());
        }
    }

    @Test
    public void namesResolveIgnoringCase() {
        // Display names match ignoring case; an unknown name gives null from fromName, while
        // parseElement throws instead.
        assertEquals(StrokeType.MultiPointStraight, StrokeType.fromName("pass VRIJ"));
        assertNull(StrokeType.fromName("Sprint"));
        assertEquals(ElementKind.RotateIcon, ElementKind.fromName("rotateicon"));
        assertNull(ElementKind.fromName("Icoon"));
        try {
            Element.parseElement(null, "Icon", "Scheidsrechter", "1,1");
            throw new AssertionError("no error");
        } catch (RuntimeException e) {
            assertEquals("Element Scheidsrechter not found", e.getMessage());
        }
    }

    @Test
    public void pathToolsSpaceTheirPoints() {
        // Drags to 0, 5, 20 and 25 keep only 0 and 20: 5 is too close to 0 and 25 to 20. The
        // dotted tool records every 10 on the way to 35, and the sinus tool every 43 on the way to
        // 100, leaving 14 unrecorded.
        assertEquals("Pass vrij;0,0;20,0", drawn(new MultiPointStraightTool(null), 0, 5, 20, 25));
        assertEquals("Lopen zonder bal vrij;0,0;10,0;20,0;30,0", drawn(new DottedPolyline(null), 0, 35));
        assertEquals("Lopen met bal vrij;0,0;43,0;86,0", drawn(new MultiPointSinusTool(null), 0, 100));
    }

    @Test
    public void nearEndsIsWithinTenPixelsOfEitherEnd() {
        // A straight line takes its two ends from press and release alone.
        Tool line = new StraightLine(null);
        line.mousePressed(new Point(0, 0));
        line.mouseReleased(new Point(100, 0));
        Tool path = new MultiPointStraightTool(null);
        drawn(path, 0, 50, 100);
        for (Tool tool : new Tool[] { line, path }) {
            // (6,8) and (100,-10) are exactly 10 from an end and count; (0,11) is 11 away and
            // doesn't, nor does the midpoint (50,0).
            assertTrue(tool.isNearEnds(new Point(6, 8)));
            assertTrue(tool.isNearEnds(new Point(100, -10)));
            assertFalse(tool.isNearEnds(new Point(50, 0)));
            assertFalse(tool.isNearEnds(new Point(0, 11)));
        }
    }

    /**
     * Presses at the first x, drags through the others and releases at the last, all on y 0.
     */
    private static String drawn(Tool tool, int... xs) {
        tool.mousePressed(new Point(xs[0], 0));
        // The loop starts at xs[0], so the first drag lands on the press point, and the release
        // repeats the last drag point.
        for (int x : xs) {
            tool.mouseDragged(new Point(x, 0));
        }
        tool.mouseReleased(new Point(xs[xs.length - 1], 0));
        return tool.serialize();
    }
}
