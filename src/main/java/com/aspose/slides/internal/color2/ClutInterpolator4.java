/*
 * Four-dimensional multilinear table lookup. initTable builds a stride table for a grid with spPr
 * points per axis and tx values per point. interpolate then maps four scaled inputs to tx outputs
 * by blending the 16 surrounding grid corners, so initTable must run first.
 */
package com.aspose.slides.internal.color2;

import com.aspose.slides.internal.util.TypeUtil;

class ClutInterpolator4 extends Clut3D
{
	/**
	 * Entry i is corner i's offset from the base index: bit 0 adds dLbls[1], bit 1 dLbls[2], bit 2
	 * dLbls[4] and bit 3 dLbls[8].
	 */
	@Override
	public void initTable()
	{
		dLbls = new int[16];
		dLbls[0] = 0;
		dLbls[1] = TypeUtil.castToInt32(tx, 6) * TypeUtil
				.castToInt32(spPr, 6) * TypeUtil
				.castToInt32(spPr, 6) * TypeUtil
				.castToInt32(spPr, 6);
		dLbls[2] = TypeUtil.castToInt32(tx, 6) * TypeUtil
				.castToInt32(spPr, 6) * TypeUtil
				.castToInt32(spPr, 6);
		// With spPr 3 and tx 4: dLbls[8] = 4, dLbls[4] = 12, dLbls[2] = 36, dLbls[1] = 108, so
		// dLbls[3] = 144 and dLbls[15] = 160.
		dLbls[3] = dLbls[2] + dLbls[1];
		dLbls[4] = TypeUtil.castToInt32(tx, 6) * TypeUtil
				.castToInt32(spPr, 6);
		dLbls[5] = dLbls[4] + dLbls[1];
		dLbls[6] = dLbls[4] + dLbls[2];
		dLbls[7] = dLbls[4] + dLbls[3];
		dLbls[8] = TypeUtil.castToInt32(tx, 6);
		dLbls[9] = dLbls[8] + dLbls[1];
		dLbls[10] = dLbls[8] + dLbls[2];
		dLbls[11] = dLbls[8] + dLbls[3];
		dLbls[12] = dLbls[8] + dLbls[4];
		dLbls[13] = dLbls[8] + dLbls[5];
		dLbls[14] = dLbls[8] + dLbls[6];
		dLbls[15] = dLbls[8] + dLbls[7];
	}

	@Override
	public void interpolate(float[] inputValues)
	{
		// This is the highest grid index per axis, so scaling each input by it lands the input on
		// grid coordinates.
		byte pk = (byte) (TypeUtil.castToInt32(spPr, 6) - 1);
		byte pl = (byte) (TypeUtil.castToInt32(spPr, 6) - 1);
		byte pm = (byte) (TypeUtil.castToInt32(spPr, 6) - 1);
		byte pn = (byte) (TypeUtil.castToInt32(spPr, 6) - 1);

		float px = inputValues[0] * TypeUtil.castToFloat(pk, 6);
		float py = inputValues[1] * TypeUtil.castToFloat(pl, 6);
		float pz = inputValues[2] * TypeUtil.castToFloat(pm, 6);
		float pq = inputValues[3] * TypeUtil.castToFloat(pn, 6);

		int x0 = TypeUtil.castToInt32(px, 13);
		int y0 = TypeUtil.castToInt32(py, 13);
		int z0 = TypeUtil.castToInt32(pz, 13);
		int q0 = TypeUtil.castToInt32(pq, 13);

		float rx = px - x0;
		float ry = py - y0;
		float rz = pz - z0;
		float rq = pq - q0;

		// grid index and fraction are adjusted in place
		int[] xRef = { x0 };
		float[] rxRef = { rx };
		Clut3D.clampIndex(pk, xRef, rxRef);
		x0 = xRef[0];
		rx = rxRef[0];
		int[] yRef = { y0 };
		float[] ryRef = { ry };
		Clut3D.clampIndex(pl, yRef, ryRef);
		y0 = yRef[0];
		ry = ryRef[0];
		int[] zRef = { z0 };
		float[] rzRef = { rz };
		Clut3D.clampIndex(pm, zRef, rzRef);
		z0 = zRef[0];
		rz = rzRef[0];
		int[] qRef = { q0 };
		float[] rqRef = { rq };
		Clut3D.clampIndex(pn, qRef, rqRef);
		q0 = qRef[0];
		rq = rqRef[0];

		// The first input varies slowest and the fourth fastest, and each step of dLbls[8] covers
		// one grid point's tx values.
		int index = q0 * dLbls[8] +
				z0 * dLbls[4] +
				y0 * dLbls[2] +
				x0 * dLbls[1];

		float[] coeffs = new float[16];

		// Each weight multiplies r or 1 - r per axis, chosen by the same bits as dLbls, so the 16
		// weights sum to 1.
		coeffs[0] = (1 - rq) * (1 - rz) * (1 - ry) * (1 - rx);
		coeffs[1] = (1 - rq) * (1 - rz) * (1 - ry) * rx;
		coeffs[2] = (1 - rq) * (1 - rz) * ry * (1 - rx);
		coeffs[3] = (1 - rq) * (1 - rz) * ry * rx;

		coeffs[4] = (1 - rq) * rz * (1 - ry) * (1 - rx);
		coeffs[5] = (1 - rq) * rz * (1 - ry) * rx;
		coeffs[6] = (1 - rq) * rz * ry * (1 - rx);
		coeffs[7] = (1 - rq) * rz * ry * rx;

		coeffs[8] = (1 - rz) * rq * (1 - ry) * (1 - rx);
		coeffs[9] = (1 - rz) * rq * (1 - ry) * rx;
		coeffs[10] = (1 - rz) * rq * ry * (1 - rx);
		coeffs[11] = (1 - rz) * rq * ry * rx;

		coeffs[12] = rq * rz * (1 - ry) * (1 - rx);
		coeffs[13] = rq * rz * (1 - ry) * rx;
		coeffs[14] = rq * rz * ry * (1 - rx);
		coeffs[15] = rq * rz * ry * rx;

		int i, d;

		for (d = 0; d < TypeUtil.castToInt32(tx, 6); d++)
		{
			float accum = (float) 0.0;
			for (i = 0; i < 16; i++)
				accum += coeffs[i] * dPts[index + dLbls[i] + d];

			// Outputs overwrite inputValues in place, which works because all four inputs were
			// read above; the array must hold tx values.
			inputValues[d] = ColorUtil.round(accum);
		}
	}

	public ClutInterpolator4(byte spPr, byte tx, byte dPts, byte explosion)
	{
		super(spPr, tx, dPts, explosion);
	}
}
