/*
 * Freehand wavy path. addPoint splits the pointer's movement into fixed 43-pixel steps, and
 * drawPath draws a sine wave along each step, with an arrow head on the last one.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Point;
import java.util.List;

import nl.daltezo.sportveldapp.Field;

public class MultiPointSinusTool extends PathTool {
	public MultiPointSinusTool(Field pitch) {
		super(pitch, StrokeType.MultiPointSinus);
	}

	protected void drawPath(Graphics2D g, Point start, Point end,List<Point> points) {
		g.setStroke(new BasicStroke(3, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND, 1 , new float[]{6,6}, 0));
		Point last = start;
		for (int i=1;i< points.size(); i++) {
			Point pt = points.get(i);
			drawSinus(g, last, pt, (i+1) == points.size(), 5);
			last = pt;
		}
	}

	protected void addPoint(Point point){
		int dotLength = 43;
		//line too long: add intermediate points of fixed length towards the target
		while(! isWithin(point, lastPoint(), dotLength)) {
			Point pt1 = lastPoint();
			if (pt1 != null) {
				int h = point.x - pt1.x;
				int v = point.y - pt1.y;
				// atan only returns angles between -90 and 90 degrees, so for a target to the left
				// both offsets are negated; h = 0 gives an infinite ratio and a vertical step.
				double alpha = Math.atan(v / (double) h);
				int h2 = (int) (Math.cos(alpha) * dotLength);
				int v2 = (int) (Math.sin(alpha) * dotLength);
				if (h<0) {
					h2 = -h2;
					v2 = -v2;
				}
				points.add(new Point(pt1.x + h2, pt1.y + v2));
			} else {
				points.add(point);
				return;
			}
		}
	}

}
