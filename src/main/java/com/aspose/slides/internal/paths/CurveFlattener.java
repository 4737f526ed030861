/*
 * Builds one side of a rounded rectangle as an ItemGroup path: a move, a cubic quarter arc, a
 * straight line and a second quarter arc. The public methods differ only in the coefficient table
 * they hand to flatten. flatten turns every four coefficients into a point within the rectangle,
 * sizing the first corner from v1 and the second from v2. Traced through their coefficients,
 * matricesA gives the top edge, matricesB the right, matricesC the bottom and matricesD the left.
 */
package com.aspose.slides.internal.paths;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.geometry4.BezierShape;
import com.aspose.slides.internal.geometry4.ItemGroup;
import com.aspose.slides.ms.System.MathHelper;

public class CurveFlattener
{
	// Distance from a corner to the Bezier control point of a quarter arc, relative to the corner size.
	private static double kappa = 0.5 - (MathHelper.sqrt(2.0) - 1.0) * 0.6666666666666666;

	// Each row holds quadruples (x by width, x by radius, y by height, y by radius), one per output point.
	private static double[][] matricesA = new double[][] 
	{
		new double[] {
			0, 0,
			0, 0.5
		},
		new double[] 
		{
			0, 	0,   0, kappa, 0, kappa, 0, 0,
			0, 	0.5, 0,     0
		},					
		new double[] 
		{ 
	 	  1, -0.5,
	 	  0,    0
		},					
		new double[] 
		{ 
		  1, -kappa, 0, 	0, 1, 0, 0, kappa,  
	      1, 0,      0, 0.5
		}				
	};

	/**
	 * Right edge: starts on the top edge near the top-right corner, rounds that corner, runs down,
	 * then rounds the bottom-right corner.
	 */
	private static double[][] matricesB = new double[][] 
	{
		new double[] 
		{ 
			1, -0.5,
			0,    0
		},					
		new double[] 
		{ 
		  1, -kappa,   0,   0, 1, 0, 0, kappa,  
		  1, 0,      0, 0.5
		},					
		new double[] 
		{ 
		  1, 0, 1, -0.5
	 	},					
		new double[] 
		{ 
		  1,      0, 1, -kappa, 1, -kappa, 1, 0,    	        
		  1,   -0.5, 1,      0
		}					
	};
	
	
	/**
	 * Bottom edge: rounds the bottom-right corner, runs left along the bottom, then rounds the
	 * bottom-left corner.
	 */
	private static double[][] matricesC = new double[][] 
	{
		new double[] 
		{ 
		   1, 0,    1,  -0.5
		},					
		new double[] 
		{                   
		   1,     0, 1, -kappa, 1, -kappa, 1, 0,         
		   1,  -0.5, 1,      0
		},					
		new double[] 
		{ 
		  0,    0.5,	1, 0
		},					
		new double[] 
		{ 
		  0, kappa, 1, 0,      0,     0, 1, -kappa,  
	      0,     0, 1, -0.5
		}				
	};

	/**
	 * Left edge: rounds the bottom-left corner, runs up the left side, then rounds the top-left
	 * corner.
	 */
	private static double[][] matricesD = new double[][] 
	{
		new double[] 
		{ 
		  0,    0.5,	1, 0
		},					
		new double[] 
		{ 
		  0, kappa, 1, 0,      0,     0, 1, -kappa,  
	      0,     0, 1, -0.5
		},					
		new double[] 
		{ 
			0, 	0,   0, 0.5
		},					
		new double[] 
		{ 
			0, 	0,   0, kappa, 0, kappa, 0, 0,  
			0, 	0.5, 0,     0
		}					
	};

	// Segment kind per row: 0 = move, 1 = line, 3 = cubic curve.
	private int[] segmentKinds = new int[] {0, 3, 1, 3};

	public final ItemGroup flattenCurve(RectangleF rect, PointF2 v1, PointF2 v2)
	{
		return flatten(matricesA, rect.Clone(), v1.Clone(), v2.Clone());
	}

	private ItemGroup flatten(double[][] matrices, RectangleF rect, PointF2 v1, PointF2 v2)
	{
		PointF2 baseV = PointF2.Empty.Clone();
		ItemGroup path = new ItemGroup();

		for (int i = 0; i <= matrices.length; i++)
		{
			float[] coeffs = new float[6];

			if (i == matrices.length) break;

		    double[] mat = matrices[i];

			// Rows 0-1 form the first corner and rows 2-3 the second. Capping keeps a corner
			// within the side: width 40 with v1.x 60 gives vx 40.
			float vx = MathHelper.min(rect.getWidth(), i <= 1 ? v1.getX() : v2.getX());
			float vy = MathHelper.min(rect.getHeight(), i <= 1 ? v1.getY() : v2.getY());

			int ncounter = 0;
			
			for (int n = 0; n < mat.length; n += 4)
			{
				// Worked example for matricesA row 1, first point, with rect (10, 20, 100, 50) and
				// vy 8: x = 10 + 0 + 0 = 10, y = 20 + 0 + kappa*8 ≈ 21.79.
				coeffs[ncounter++] = (float) (rect.getX() + mat[n + 0] * rect.getWidth() + mat[n + 1] * vx);
				coeffs[ncounter++] = (float) (rect.getY() + mat[n + 2] * rect.getHeight() + mat[n + 3] * vy);
			}

			int segkind = segmentKinds[i];

			switch (segkind)
			{
				case 0:
			        baseV = new PointF2(coeffs[0], coeffs[1]);
				    break;
				case 1:
				{
					PointF2 p2 = new PointF2(coeffs[0], coeffs[1]);
					// The current point advances to each segment's end, so the next segment starts
					// where this one stops.
					path.addPair(baseV.Clone(), p2.Clone());
					p2.copyTo(baseV);
				} 
				break;
				case 3:
				{
					PointF2 p = new PointF2(coeffs[4], coeffs[5]);

					// Coefficients 0-3 are the two control points and 4-5 the end point; the start
					// is the current point, which is why the move row must come first.
					BezierShape shape = new BezierShape(baseV.Clone(), 
						new PointF2(coeffs[0], coeffs[1]), 
						new PointF2(coeffs[2], coeffs[3]), 
						p.Clone());

					p.copyTo(baseV);
					path.addChild(shape);
				} 
				break;
			}
		}
		return path;
		
	}


	public final ItemGroup flattenCurveC(RectangleF rect, PointF2 v1, PointF2 v2)
	{
		return flatten(matricesC, rect.Clone(), v1.Clone(), v2.Clone());
	}


	public final ItemGroup flattenCurveB(RectangleF rect, PointF2 v1, PointF2 v2)
	{
		return flatten(matricesB, rect.Clone(), v1.Clone(), v2.Clone());
	}

	public final ItemGroup flattenCurveD(RectangleF rect, PointF2 v1, PointF2 v2)
	{
		return flatten(matricesD, rect.Clone(), v1.Clone(), v2.Clone());
	}

}
