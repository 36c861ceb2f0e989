/*
 * Draws a dashed arrow between two points: a filled head at the end point, then a 3-pixel dashed
 * shaft that stops at the head's base.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Point;

import nl.daltezo.sportveldapp.Field;

/**
 * Dotted arrow between two points
 */

public class DottedTool extends TwoPointShape{
	public DottedTool(Field pitch){
		super(pitch,StrokeType.Dotted);
	}

	
	protected void drawShape(Graphics2D g, Point startPoint, Point endPoint) {
		fillArrowHead(g, startPoint, endPoint);
        g.setStroke(new BasicStroke(3, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND , 1 , new float[]{6,6}, 0));
        drawSegment(g,startPoint,arrowBase(startPoint,endPoint));
	}
}
