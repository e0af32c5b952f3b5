/*
 * Stand-in for the Google Mobile Ads SDK's shared state of FieldUpdateRound, BitsliceMixStep and
 * BitwiseMixRound, which this build cannot have: the int words that those steps read and write in
 * place.
 */
package com.google.android.gms.c;

final class RoundState {
	int a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p;
	int q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F;
	int G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V;
	int W, X, Y, Z, aA, aB, aC, aD, aE, aF, aG, aH, aI, aJ, aK, aL;
	int aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab;
	int ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar;
	int as, at, au, av, aw, ax, ay, az, bA, bB, bC, bD, bE, bF, bG, bH;
	int bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT, bU, bV, bW, bX;
	int bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn;
	int bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, cA, cB, cC, cD;
	int cE, cF, cG, cH, cI, cJ, cK, cL, cM, ca, cb, cc, cd, ce, cf, cg;
	int ch, ci, cj, ck, cl, cm, cn, co, cp, cq, cr, cs, ct, cu, cv, cw;
	int cx, cy, cz;
}
