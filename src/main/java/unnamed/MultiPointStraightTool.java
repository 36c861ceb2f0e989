/*
 * Freehand solid path drawn as straight segments between the stored points, with an arrow head on
 * the last segment.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Point;
import java.util.List;

import nl.daltezo.sportveldapp.Field;

public class MultiPointStraightTool extends PathTool {
	public MultiPointStraightTool(Field pitch) {
		super(pitch, StrokeType.MultiPointStraight);
	}

	protected void drawPath(Graphics2D g, Point start, Point end,List<Point> points) {
		g.setStroke(new BasicStroke(3, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER));
		Point lastPoint = start;
		for (int i=1;i< points.size(); i++) {
			Point p1 = points.get(i);
			if (i == points.size()-1) {
				fillArrowHead(g, lastPoint, p1);
				// The last segment is cut back to the head's base, so the 3-pixel line ends inside
				// the head instead of blunting its tip.
				p1 = arrowBase(lastPoint, p1);
			}
			drawSegment(g, lastPoint, p1);
			lastPoint = p1;
		}
	}

}
