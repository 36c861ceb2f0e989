/*
 * Draws an arrow as a zigzag. It runs from the start to a point beside the midpoint, across to a
 * point on the other side, then to an arrowhead at the end.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Point;

import nl.daltezo.sportveldapp.Field;

public class LightningLine extends TwoPointShape {
    public LightningLine(Field canvas) {
        super(canvas, StrokeType.Lightning);
    }

	@Override
    protected void drawShape(Graphics2D g, Point start, Point end) {
		g.setStroke(new BasicStroke(3, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER));

		int dx = (end.x - start.x) / 2;
		int dy = (end.y - start.y) / 2;
		// The offset is a tenth of the line's length, applied at right angles to the line. For
		// (0,0)→(100,0), size is 10, which gives point1 (50,10) and point2 (50,-10). For a
		// leftward line the dx<0 flip keeps the zigzag oriented the same way relative to the
		// direction of travel.
		int size = (int)Math.sqrt(Math.pow(end.x - start.x, 2) + Math.pow(end.y - start.y, 2)) / 10;
		double angle = Math.atan((double)dy / dx);
		double ox = Math.sin(angle) * size;
		double oy = Math.cos(angle) * size;
		if (dx < 0) { 
			ox = -ox;
			oy = -oy;
		}
		Point point1 = new Point((int)(((double) end.x + start.x) / 2 - ox), (int)(((double) end.y + start.y) / 2 + oy));
		Point point2 = new Point((int)(((double) end.x + start.x) / 2 + ox), (int)(((double) end.y + start.y) / 2 - oy));

		fillArrowHead(g, point2, end);
		drawSegment(g, start, point1);
		drawSegment(g, point1, point2);
		drawSegment(g, point2, arrowBase(point2, end));
	}
}
