/*
 * Runs one fixed, straight-line boolean network over the word fields of a shared CipherState,
 * using only AND, OR, XOR and NOT. Because there are no shifts, carries or branches, every bit
 * position of the words is computed independently of its neighbours, as if each lane ran the same
 * circuit. The class keeps the state it was built with, and apply reads and rewrites those words
 * in place. Many words act both as scratch and as carried values, so every read depends on the
 * assignments above it running in exactly this order. Because apply reads words it also
 * overwrites, calling it again on the same state starts from the updated words, not the earlier
 * ones.
 */
package com.google.android.gms.c;

/**
 * One step of a bitsliced boolean transform that updates the shared state in place.
 */
final class BitsliceRound implements BlockTransform {

  /**
   * Shared state words, read and overwritten by {@link #apply}.
   */
  final CipherState state;

  /**
   * Keeps the given state by reference, so every update made by apply lands in that object and is
   * seen by any other holder of it. A null state is not rejected here; it only fails when apply
   * first reads a word from it.
   */
  BitsliceRound(CipherState state) {
    this.state = state;
  }

  /**
   * Runs the fixed sequence of AND/OR/XOR/NOT updates on the state words.
   * The two arrays are not used; all input and output goes through the state.
   */
  @Override
  public void apply(byte[] in_block, byte[] out_block) {
    // The first assignment keeps a lane of w67 only where w67 is 1 and w34 is 0, so w67 = 1100 and
    // w34 = 1010 give 0100. This reads the incoming w34; w34 is rewritten much further down, so
    // moving that update above this line would change every result that depends on it.
    state.w67=(state.w67)&(~(state.w34));
    state.w67=(state.w139)^(state.w67);
    state.w67=(state.w105)|(state.w67);
    state.w67=(state.w69)^(state.w67);
    // The finished w67 chain is XORed into w64 and then into w45, so those two state words carry
    // it forward. A 1 lane in w67 flips the matching lane of w64 and, through it, of w45. w45
    // takes a second XOR near the end of apply.
    state.w64=(state.w67)^(state.w64);
    state.w45=(state.w64)^(state.w45);
    // A second chain builds up in w114 and w96 and ends in w43. Once w43 has taken in w96, the old
    // w96 is no longer needed, so w96 can be reused as scratch in the block that follows.
    state.w114=(state.w2)|(state.w114);
    state.w114=(state.w94)^(state.w114);
    state.w114=(state.w114)|(state.w34);
    state.w114=(state.w152)^(state.w114);
    state.w96=(state.w114)^(state.w96);
    state.w96=(state.w10)&(state.w96);
    state.w96=(state.w141)^(state.w96);
    state.w43=(state.w96)^(state.w43);
    // w78 takes in w116, and the result is then folded into w30. From here on the updated w30,
    // together with w0, w62 and w54, selects most of the terms in the next block. w116 can be
    // overwritten just below because its old value has already been used.
    state.w78=(state.w116)^(state.w78);
    state.w30=(state.w78)^(state.w30);
    state.w78=(state.w30)&(state.w0);
    // Each term in this block is an AND or AND-NOT of w62, w54, w0 and the fresh w78. The words
    // receiving the terms had their earlier values consumed above, which is why they are free to
    // take new ones.
    state.w116=(state.w62)&(~(state.w78));
    state.w96=(state.w62)&(state.w78);
    state.w141=(state.w62)&(state.w78);
    state.w141=(state.w54)&(~(state.w141));
    state.w114=(state.w54)&(state.w78);
    state.w152=(state.w0)&(~(state.w78));
    // The same term, w62 & ~w152, is stored into w94, w64, w67 and finally into w152 itself. w152
    // has to be overwritten last, because the three copies before it must still read the w0 & ~w78
    // value set just above.
    state.w94=(state.w62)&(~(state.w152));
    state.w64=(state.w62)&(~(state.w152));
    state.w64=(state.w30)^(state.w64);
    state.w67=(state.w62)&(~(state.w152));
    state.w67=(state.w78)^(state.w67);
    state.w67=(state.w67)|(state.w54);
    state.w152=(state.w62)&(~(state.w152));
    // w69 and w139 are built from w30 with w160, w163, w108, w38 and w6. w139 ends as w69 XOR a
    // term masked by ~w6, so in every lane where w6 is 1 it equals the w69 computed first.
    state.w69=(state.w30)|(state.w160);
    state.w69=(state.w163)^(state.w69);
    state.w69=(state.w69)^(state.w38);
    state.w139=(state.w108)&(~(state.w30));
    state.w139=(state.w139)&(state.w38);
    state.w139=(state.w163)^(state.w139);
    state.w139=(state.w139)&(~(state.w6));
    state.w139=(state.w69)^(state.w139);
    // w69 is reused right after being folded into w139, and its new value is only completed
    // further down, where it is XORed with w114.
    state.w69=(state.w160)&(~(state.w30));
    state.w69=(state.w59)^(state.w69);
    state.w69=(state.w69)&(state.w38);
    // w97 = w30 | w0 feeds w87, w111 and w162. The two steps after it give (w62 & ~w97) ^ w97,
    // which equals w62 | w97. So w87 becomes w54 & ~(w62 | w97): with w54 = 1111, w62 = 1100 and
    // w97 = 1010 it comes out as 0001.
    state.w97=(state.w30)|(state.w0);
    state.w87=(state.w62)&(~(state.w97));
    state.w87=(state.w97)^(state.w87);
    state.w87=(state.w54)&(~(state.w87));
    state.w111=(state.w62)&(state.w97);
    state.w111=(state.w30)^(state.w111);
    state.w114=(state.w111)^(state.w114);
    state.w114=(state.w38)|(state.w114);
    state.w111=(state.w54)&(state.w111);
    state.w162=(state.w97)|(state.w54);
    state.w116=(state.w97)^(state.w116);
    state.w97=(state.w116)^(state.w54);
    // w18 = w30 & ~w0 and, further down, w147 = w0 & ~w30 and w97 = w30 ^ w0 split the lanes where
    // w30 and w0 differ. These three words are the main selectors for the remaining terms of this
    // block.
    state.w18=(state.w30)&(~(state.w0));
    state.w152=(state.w18)^(state.w152);
    state.w152=(state.w152)&(~(state.w54));
    state.w152=(state.w153)^(state.w152);
    state.w130=(state.w18)^(state.w62);
    state.w111=(state.w130)^(state.w111);
    state.w130=(state.w18)&(~(state.w54));
    state.w130=(state.w116)^(state.w130);
    state.w130=(state.w38)|(state.w130);
    state.w96=(state.w18)^(state.w96);
    state.w116=(state.w62)&(state.w18);
    state.w116=(state.w78)^(state.w116);
    state.w116=(state.w54)&(~(state.w116));
    state.w116=(state.w96)^(state.w116);
    state.w116=(state.w116)&(~(state.w38));
    state.w116=(state.w97)^(state.w116);
    // w18 is narrowed to the lanes where w62 is also set, and then XORed with w30 ^ w0. This is
    // why w97 must be rewritten just before the XOR that reads it.
    state.w18=(state.w62)&(state.w18);
    state.w97=(state.w30)^(state.w0);
    state.w18=(state.w97)^(state.w18);
    state.w67=(state.w18)^(state.w67);
    state.w67=(state.w67)&(~(state.w38));
    state.w96=(state.w62)&(state.w97);
    state.w96=(state.w78)^(state.w96);
    state.w99=(state.w62)&(~(state.w97));
    state.w99=(state.w78)^(state.w99);
    // The first two steps give w60 ^ (w60 & ~w30), which equals w60 & w30: with w60 = 1100 and w30
    // = 1010 they give 0100 and then 1000. The rest of the chain masks this with w38 and w6 and
    // finally gates it by w14.
    state.w78=(state.w60)&(~(state.w30));
    state.w78=(state.w60)^(state.w78);
    state.w78=(state.w78)&(state.w38);
    state.w78=(state.w30)^(state.w78);
    state.w78=(state.w78)&(~(state.w6));
    state.w78=(state.w30)^(state.w78);
    state.w78=(state.w14)&(~(state.w78));
    state.w147=(state.w0)&(~(state.w30));
    state.w144=(state.w62)&(state.w147);
    state.w66=(state.w54)&(~(state.w144));
    state.w66=(state.w64)^(state.w66);
    state.w66=(state.w38)|(state.w66);
    state.w66=(state.w111)^(state.w66);
    state.w144=(state.w54)&(state.w144);
    state.w144=(state.w99)^(state.w144);
    state.w99=(state.w62)&(state.w147);
    state.w99=(state.w97)^(state.w99);
    state.w141=(state.w99)^(state.w141);
    state.w141=(state.w38)|(state.w141);
    state.w99=(state.w62)&(state.w147);
    state.w99=(state.w147)^(state.w99);
    state.w99=(state.w54)&(state.w99);
    state.w99=(state.w18)^(state.w99);
    state.w130=(state.w99)^(state.w130);
    // w46 gates this combination the same way it gates the other chains in this part: lanes where
    // w46 is 0 pass the w66 side through unchanged.
    state.w130=(state.w46)&(state.w130);
    state.w130=(state.w66)^(state.w130);
    // w121 takes in the w130 result by XOR. Its new value is read by the next three lines at once:
    // w161 is ORed with it, w76 is cleared wherever it is 1, and w130 is rebuilt from it. So this
    // update must stay ahead of them.
    state.w121=(state.w130)^(state.w121);
    state.w161=(state.w121)|(state.w161);
    state.w76=(state.w76)&(~(state.w121));
    state.w130=(state.w121)|(state.w157);
    state.w66=(state.w54)&(state.w147);
    state.w66=(state.w153)^(state.w66);
    state.w66=(state.w66)&(~(state.w38));
    state.w66=(state.w144)^(state.w66);
    state.w66=(state.w46)&(~(state.w66));
    state.w66=(state.w116)^(state.w66);
    // w9 takes in the w66 result. The block below splits lanes by w9 and w134 into w9 & w134, w9 &
    // ~w134, w134 & ~w9 and w134 | w9, and then masks each part with w115 and w89.
    state.w9=(state.w66)^(state.w9);
    state.w66=(state.w9)&(state.w134);
    // w116 and w144 receive the same value, w66 & ~w115, and then diverge. w116 is later XORed
    // with w74, while w144 is combined with w151, so both copies are needed.
    state.w116=(state.w66)&(~(state.w115));
    state.w144=(state.w66)&(~(state.w115));
    state.w137=(state.w66)^(state.w137);
    state.w66=(state.w9)&(~(state.w134));
    state.w153=(state.w66)&(~(state.w115));
    state.w153=(state.w66)^(state.w153);
    state.w99=(state.w66)^(state.w115);
    state.w18=(state.w89)&(~(state.w99));
    state.w97=(state.w89)&(state.w99);
    state.w97=(state.w137)^(state.w97);
    state.w66=(state.w66)&(state.w89);
    state.w66=(state.w153)^(state.w66);
    // w153 = w134 ^ w9 is read by two following terms, then reused for a different result much
    // later. w151 is XORed with it here and used as a fresh mask just below.
    state.w153=(state.w134)^(state.w9);
    state.w137=(state.w153)&(~(state.w89));
    state.w151=(state.w153)^(state.w151);
    state.w111=(state.w89)&(state.w151);
    state.w64=(state.w89)&(~(state.w151));
    state.w64=(state.w9)^(state.w64);
    state.w74=(state.w134)|(state.w9);
    state.w124=(state.w74)&(~(state.w9));
    state.w143=(state.w89)|(state.w124);
    state.w143=(state.w99)^(state.w143);
    state.w164=(state.w124)^(state.w164);
    state.w124=(state.w164)&(state.w89);
    state.w124=(state.w9)^(state.w124);
    state.w164=(state.w164)&(state.w89);
    state.w116=(state.w74)^(state.w116);
    state.w164=(state.w116)^(state.w164);
    state.w86=(state.w74)^(state.w86);
    state.w86=(state.w86)&(~(state.w89));
    state.w116=(state.w9)&(~(state.w115));
    state.w116=(state.w134)^(state.w116);
    state.w116=(state.w116)&(~(state.w89));
    state.w116=(state.w151)^(state.w116);
    state.w151=(state.w134)&(~(state.w9));
    state.w144=(state.w151)^(state.w144);
    state.w18=(state.w144)^(state.w18);
    state.w144=(state.w151)&(~(state.w115));
    state.w144=(state.w74)^(state.w144);
    state.w111=(state.w144)^(state.w111);
    state.w137=(state.w144)^(state.w137);
    state.w151=(state.w151)&(~(state.w115));
    state.w151=(state.w9)^(state.w151);
    state.w158=(state.w151)^(state.w158);
    state.w151=(state.w9)^(state.w115);
    state.w151=(state.w89)|(state.w151);
    state.w151=(state.w153)^(state.w151);
    // w94 still holds the w62 term from the four-input block, because nothing in between wrote it.
    // It is completed only here, by XOR with w147 and a mask on w54, and then folded into w67.
    state.w94=(state.w147)^(state.w94);
    state.w94=(state.w54)&(state.w94);
    state.w94=(state.w96)^(state.w94);
    state.w67=(state.w94)^(state.w67);
    // These three steps form a per-lane select: ((w126 ^ w30) & ~w38) ^ w126 gives w126 where w38
    // is 1 and w30 where w38 is 0. With w38 = 1100, w126 = 1010 and w30 = 0110 it gives 1010 for
    // the top two lanes and 0110 for the bottom two, that is 1010. The result is then ORed with
    // w6.
    state.w94=(state.w126)^(state.w30);
    state.w94=(state.w94)&(~(state.w38));
    state.w94=(state.w126)^(state.w94);
    state.w94=(state.w6)|(state.w94);
    // The old w126 is no longer needed after the select above, so it is overwritten with w60 &
    // ~w30. This new value feeds w65 and w96.
    state.w126=(state.w60)&(~(state.w30));
    state.w65=(state.w126)^(state.w65);
    state.w65=(state.w6)|(state.w65);
    state.w96=(state.w126)&(state.w38);
    state.w96=(state.w163)^(state.w96);
    state.w96=(state.w6)|(state.w96);
    state.w96=(state.w126)^(state.w96);
    state.w96=(state.w14)&(state.w96);
    state.w96=(state.w139)^(state.w96);
    // w96 is completed by XOR with w33, and it then governs the whole next block. w33 must be read
    // here before it is reused as scratch in the w12 block further down.
    state.w96=(state.w96)^(state.w33);
    state.w164=(state.w164)&(~(state.w96));
    state.w164=(state.w137)^(state.w164);
    // w137 = w96 & ~w41, w131 = w96 & w41 and w106 = w41 ^ w96 split lanes by w96 and w41. The
    // terms built from them are masked with w57 and w3 before being folded into w13, w79, w163 and
    // w127.
    state.w137=(state.w96)&(~(state.w41));
    state.w139=(state.w57)&(state.w137);
    state.w137=(state.w137)^(state.w57);
    state.w13=(state.w137)^(state.w13);
    state.w158=(state.w158)|(state.w96);
    state.w137=(state.w41)|(state.w96);
    state.w126=(state.w57)&(~(state.w137));
    state.w126=(state.w96)^(state.w126);
    state.w126=(state.w126)&(state.w3);
    state.w163=(state.w57)&(state.w137);
    state.w147=(state.w57)&(~(state.w137));
    state.w153=(state.w3)&(~(state.w147));
    state.w153=(state.w128)^(state.w153);
    // Here w137 holds w41 | w96, so w137 & ~w96 reduces to w41 & ~w96. With w41 = 1010 and w96 =
    // 1100, the OR gives 1110 and the mask leaves 0010.
    state.w128=(state.w137)&(~(state.w96));
    state.w144=(state.w137)^(state.w57);
    state.w74=(state.w3)|(state.w144);
    state.w131=(state.w137)^(state.w131);
    state.w126=(state.w131)^(state.w126);
    state.w131=(state.w96)&(state.w41);
    state.w99=(state.w3)|(state.w131);
    // w100 becomes the three-way XOR w131 ^ w57 ^ w3, so its value in a lane is 1 exactly when an
    // odd number of those three inputs are 1 there.
    state.w100=(state.w131)^(state.w57);
    state.w100=(state.w100)^(state.w3);
    state.w138=(state.w96)&(~(state.w131));
    state.w139=(state.w138)^(state.w139);
    state.w72=(state.w138)^(state.w72);
    state.w72=(state.w3)|(state.w72);
    state.w72=(state.w57)^(state.w72);
    state.w150=(state.w138)^(state.w150);
    state.w138=(state.w3)&(~(state.w150));
    state.w106=(state.w41)^(state.w96);
    state.w163=(state.w106)^(state.w163);
    state.w163=(state.w3)|(state.w163);
    state.w155=(state.w57)&(state.w106);
    state.w155=(state.w131)^(state.w155);
    state.w155=(state.w155)&(~(state.w3));
    state.w155=(state.w150)^(state.w155);
    state.w150=(state.w57)&(state.w106);
    state.w150=(state.w128)^(state.w150);
    state.w150=(state.w3)&(~(state.w150));
    state.w106=(state.w57)&(~(state.w106));
    state.w106=(state.w137)^(state.w106);
    state.w106=(state.w3)|(state.w106);
    state.w106=(state.w147)^(state.w106);
    // w79 takes in w96, and the updated w79 is XORed at once into w163 and w127. Both of those are
    // read later, when w49 selects between the values.
    state.w79=(state.w96)^(state.w79);
    state.w163=(state.w79)^(state.w163);
    state.w127=(state.w79)^(state.w127);
    state.w124=(state.w96)|(state.w124);
    state.w124=(state.w66)^(state.w124);
    state.w66=(state.w3)&(~(state.w96));
    state.w66=(state.w139)^(state.w66);
    // Each of w18, w64, w111 and w86 is masked with ~w96 (or ORed with w96) and then XORed with a
    // partner word. This is why those words had to be finished before w96 was set above.
    state.w18=(state.w18)&(~(state.w96));
    state.w18=(state.w97)^(state.w18);
    state.w64=(state.w64)&(~(state.w96));
    state.w64=(state.w151)^(state.w64);
    state.w151=(state.w57)&(~(state.w96));
    state.w151=(state.w96)^(state.w151);
    state.w150=(state.w151)^(state.w150);
    state.w151=(state.w3)|(state.w151);
    state.w111=(state.w111)&(~(state.w96));
    state.w111=(state.w116)^(state.w111);
    state.w86=(state.w96)|(state.w86);
    state.w86=(state.w143)^(state.w86);
    // This chain rebuilds w143, w59, w71 and w75 from the incoming w75, w59, w108, w160, w30 and
    // w38. Each word is read for the last time before it is overwritten.
    state.w143=(state.w75)&(~(state.w30));
    state.w143=(state.w59)^(state.w143);
    state.w59=(state.w143)&(state.w38);
    state.w71=(state.w143)^(state.w71);
    state.w143=(state.w108)&(~(state.w30));
    state.w143=(state.w160)^(state.w143);
    state.w59=(state.w143)^(state.w59);
    state.w59=(state.w6)|(state.w59);
    state.w75=(state.w75)&(~(state.w30));
    state.w75=(state.w108)^(state.w75);
    state.w75=(state.w75)&(state.w38);
    // w160 is free to become w30 ^ w62 because its last read was in the w143 term just above. The
    // new value feeds w162 and w87.
    state.w160=(state.w30)^(state.w62);
    state.w162=(state.w160)^(state.w162);
    state.w141=(state.w162)^(state.w141);
    state.w87=(state.w160)^(state.w87);
    state.w114=(state.w87)^(state.w114);
    state.w114=(state.w46)&(~(state.w114));
    state.w114=(state.w67)^(state.w114);
    // w11 takes in the w114 result. After that, w114 is rebuilt as (w30 | w60) ^ w92, and this new
    // value is spread into w69 and w75.
    state.w11=(state.w114)^(state.w11);
    state.w114=(state.w30)|(state.w60);
    state.w114=(state.w92)^(state.w114);
    state.w69=(state.w114)^(state.w69);
    state.w75=(state.w114)^(state.w75);
    state.w59=(state.w75)^(state.w59);
    state.w75=(state.w30)|(state.w60);
    state.w75=(state.w22)^(state.w75);
    state.w75=(state.w75)&(~(state.w38));
    state.w75=(state.w6)|(state.w75);
    state.w75=(state.w69)^(state.w75);
    // w14 gates the whole w75 chain by AND-NOT, so w75 becomes 0 in every lane where w14 is 0.
    state.w75=(state.w14)&(~(state.w75));
    state.w69=(state.w30)|(state.w108);
    state.w69=(state.w38)&(state.w69);
    state.w69=(state.w143)^(state.w69);
    state.w94=(state.w69)^(state.w94);
    state.w78=(state.w94)^(state.w78);
    // w29 takes in w78, and w78 is then replaced by w45 ^ w29. The block below selects with w29,
    // w45, w121 and w37.
    state.w29=(state.w78)^(state.w29);
    state.w78=(state.w45)^(state.w29);
    state.w95=(state.w29)|(state.w95);
    state.w95=(state.w73)^(state.w95);
    // w73 = w95 & ~w121 and the new w95 = w121 & ~w95 need w121 to be 0 and 1 respectively. So the
    // two words are never both 1 in the same lane.
    state.w73=(state.w95)&(~(state.w121));
    state.w95=(state.w121)&(~(state.w95));
    state.w113=(state.w113)&(~(state.w29));
    state.w113=(state.w110)^(state.w113);
    state.w73=(state.w113)^(state.w73);
    // w34 takes in w73. The masks on w34 further down read this updated value, not the one read at
    // the start of apply.
    state.w34=(state.w73)^(state.w34);
    state.w95=(state.w113)^(state.w95);
    state.w149=(state.w95)^(state.w149);
    state.w145=(state.w145)&(~(state.w29));
    state.w145=(state.w85)^(state.w145);
    state.w85=(state.w145)&(~(state.w121));
    state.w145=(state.w121)&(~(state.w145));
    state.w95=(state.w45)&(~(state.w29));
    state.w113=(state.w95)&(~(state.w37));
    state.w73=(state.w95)&(~(state.w37));
    // w110 = w45 & w29, and w94 = w29 & ~w110 reduces to w29 & ~w45. In the same way, w143 = (w29
    // | w45) & ~w29 reduces to w45 & ~w29: with w29 = 1010 and w45 = 1100 it gives 1110 and then
    // 0100.
    state.w110=(state.w45)&(state.w29);
    state.w94=(state.w29)&(~(state.w110));
    state.w69=(state.w37)|(state.w94);
    state.w143=(state.w29)|(state.w45);
    state.w143=(state.w143)&(~(state.w29));
    state.w107=(state.w29)|(state.w107);
    state.w107=(state.w120)^(state.w107);
    state.w85=(state.w107)^(state.w85);
    // w62 and w52 take in results of the w107 and w145 chains here. w62 was one of the main
    // selectors at the start of apply, so this update has to come after all of those reads.
    state.w62=(state.w85)^(state.w62);
    state.w145=(state.w107)^(state.w145);
    state.w52=(state.w145)^(state.w52);
    state.w145=(state.w29)&(~(state.w45));
    state.w122=(state.w30)^(state.w122);
    state.w68=(state.w122)^(state.w68);
    state.w68=(state.w68)&(~(state.w38));
    state.w68=(state.w152)^(state.w68);
    state.w68=(state.w46)&(state.w68);
    state.w68=(state.w141)^(state.w68);
    // w61 takes in the w68 result and then drives the next block. That block combines w61 with
    // w15, w23, w31, w7 and w39, which this method only reads.
    state.w61=(state.w68)^(state.w61);
    state.w68=(state.w31)|(state.w61);
    // w141 and w152 both get w15 & ~w61, and each is later XORed with w133 along its own path.
    // w107 is likewise recomputed as w15 & w61 several times because each copy is overwritten
    // before the next use.
    state.w141=(state.w15)&(~(state.w61));
    state.w152=(state.w15)&(~(state.w61));
    state.w122=(state.w15)&(state.w61);
    state.w122=(state.w31)&(~(state.w122));
    state.w133=(state.w61)^(state.w133);
    state.w107=(state.w61)&(~(state.w23));
    state.w85=(state.w15)&(state.w107);
    state.w120=(state.w61)&(~(state.w107));
    state.w114=(state.w31)&(~(state.w120));
    state.w92=(state.w15)&(~(state.w107));
    state.w92=(state.w107)^(state.w92);
    state.w67=(state.w61)&(state.w23);
    state.w87=(state.w67)^(state.w15);
    state.w68=(state.w87)^(state.w68);
    state.w87=(state.w87)&(state.w31);
    state.w160=(state.w15)&(state.w61);
    state.w162=(state.w15)&(~(state.w61));
    state.w162=(state.w162)&(state.w31);
    state.w162=(state.w140)^(state.w162);
    state.w162=(state.w7)&(~(state.w162));
    state.w140=(state.w15)&(~(state.w61));
    state.w140=(state.w107)^(state.w140);
    state.w107=(state.w15)&(state.w61);
    state.w107=(state.w67)^(state.w107);
    state.w116=(state.w107)&(state.w31);
    state.w97=(state.w107)&(~(state.w31));
    state.w97=(state.w107)^(state.w97);
    state.w97=(state.w7)&(state.w97);
    state.w97=(state.w39)|(state.w97);
    state.w107=(state.w15)&(state.w61);
    state.w139=(state.w15)&(~(state.w61));
    state.w139=(state.w67)^(state.w139);
    state.w139=(state.w139)&(state.w31);
    state.w139=(state.w133)^(state.w139);
    state.w139=(state.w7)&(state.w139);
    // w133 = w23 ^ w61 is reused in many following terms. It is replaced by w23 & ~w61 further
    // down, once the XOR form is no longer read.
    state.w133=(state.w23)^(state.w61);
    state.w107=(state.w133)^(state.w107);
    state.w107=(state.w107)&(~(state.w31));
    state.w107=(state.w140)^(state.w107);
    state.w67=(state.w15)&(~(state.w133));
    state.w67=(state.w67)&(state.w31);
    state.w141=(state.w133)^(state.w141);
    state.w116=(state.w141)^(state.w116);
    state.w116=(state.w7)&(state.w116);
    state.w116=(state.w68)^(state.w116);
    state.w87=(state.w133)^(state.w87);
    state.w136=(state.w87)^(state.w136);
    state.w87=(state.w61)&(~(state.w110));
    state.w133=(state.w23)&(~(state.w61));
    state.w68=(state.w31)&(~(state.w133));
    state.w68=(state.w140)^(state.w68);
    state.w68=(state.w7)&(state.w68);
    state.w152=(state.w133)^(state.w152);
    state.w140=(state.w31)&(~(state.w152));
    state.w140=(state.w120)^(state.w140);
    state.w68=(state.w140)^(state.w68);
    // w68 is masked with ~w39, merged with w116 and then folded into w50. w50 is read by the w26
    // and w4 blocks below.
    state.w68=(state.w68)&(~(state.w39));
    state.w68=(state.w116)^(state.w68);
    state.w50=(state.w68)^(state.w50);
    state.w152=(state.w31)&(~(state.w152));
    state.w152=(state.w92)^(state.w152);
    state.w162=(state.w152)^(state.w162);
    state.w152=(state.w133)|(state.w61);
    state.w160=(state.w152)^(state.w160);
    state.w122=(state.w160)^(state.w122);
    state.w122=(state.w7)&(state.w122);
    state.w122=(state.w114)^(state.w122);
    state.w122=(state.w122)|(state.w39);
    state.w122=(state.w136)^(state.w122);
    // The w122 result is also XORed with w28. w28 itself stays unchanged here, and the combined
    // value remains in w122, where w98 and w161 read it later.
    state.w122=(state.w122)^(state.w28);
    state.w85=(state.w152)^(state.w85);
    state.w67=(state.w85)^(state.w67);
    state.w139=(state.w67)^(state.w139);
    state.w139=(state.w139)&(~(state.w39));
    state.w139=(state.w162)^(state.w139);
    // w54 takes in w139. Later reads such as w54 & ~w0 see this updated value, while the reads in
    // the four-input block at the start saw the incoming one.
    state.w54=(state.w139)^(state.w54);
    state.w139=(state.w15)&(state.w133);
    state.w139=(state.w133)^(state.w139);
    state.w139=(state.w7)&(~(state.w139));
    state.w139=(state.w107)^(state.w139);
    state.w97=(state.w139)^(state.w97);
    // w32 takes in w97. It is read again in the w16 and w0 blocks below.
    state.w32=(state.w97)^(state.w32);
    state.w108=(state.w108)&(~(state.w30));
    state.w108=(state.w60)^(state.w108);
    state.w108=(state.w108)&(state.w38);
    state.w108=(state.w6)|(state.w108);
    state.w108=(state.w71)^(state.w108);
    state.w75=(state.w108)^(state.w75);
    // w55 takes in the w75 chain. It immediately clears lanes of w48 and masks w91 (w55 & ~w91),
    // and it gates many terms of the w63 block below.
    state.w55=(state.w75)^(state.w55);
    state.w48=(state.w48)&(~(state.w55));
    state.w91=(state.w55)&(~(state.w91));
    state.w75=(state.w30)|(state.w60);
    state.w75=(state.w38)&(~(state.w75));
    state.w65=(state.w75)^(state.w65);
    state.w65=(state.w14)&(state.w65);
    state.w65=(state.w59)^(state.w65);
    // w51 takes in the w65 result and is folded into w142. The following terms split lanes by w51
    // and w5 (w51 & ~w5, w5 & ~w51, w5 ^ w51, w51 & w5) and mask them with w27 and w121.
    state.w51=(state.w65)^(state.w51);
    state.w142=(state.w51)^(state.w142);
    state.w65=(state.w5)|(state.w51);
    state.w59=(state.w27)|(state.w65);
    state.w59=(state.w121)|(state.w59);
    state.w65=(state.w27)|(state.w65);
    state.w75=(state.w51)&(~(state.w5));
    state.w108=(state.w75)&(~(state.w27));
    state.w71=(state.w75)&(~(state.w121));
    state.w97=(state.w75)^(state.w27);
    state.w97=(state.w97)^(state.w121);
    state.w139=(state.w51)&(~(state.w75));
    state.w107=(state.w121)|(state.w139);
    state.w107=(state.w51)^(state.w107);
    state.w133=(state.w139)^(state.w27);
    state.w133=(state.w133)&(~(state.w121));
    state.w133=(state.w157)^(state.w133);
    state.w65=(state.w139)^(state.w65);
    state.w65=(state.w65)&(~(state.w121));
    state.w65=(state.w51)^(state.w65);
    state.w139=(state.w75)&(~(state.w27));
    state.w157=(state.w27)|(state.w75);
    state.w76=(state.w157)^(state.w76);
    state.w157=(state.w51)&(~(state.w27));
    state.w162=(state.w51)&(state.w5);
    state.w67=(state.w5)^(state.w51);
    state.w85=(state.w67)&(~(state.w27));
    state.w85=(state.w162)^(state.w85);
    state.w161=(state.w85)^(state.w161);
    state.w85=(state.w67)&(~(state.w27));
    state.w85=(state.w75)^(state.w85);
    state.w157=(state.w67)^(state.w157);
    state.w157=(state.w121)|(state.w157);
    state.w75=(state.w5)&(~(state.w51));
    state.w162=(state.w27)|(state.w75);
    state.w162=(state.w67)^(state.w162);
    state.w157=(state.w162)^(state.w157);
    state.w162=(state.w27)|(state.w75);
    state.w162=(state.w5)^(state.w162);
    state.w152=(state.w121)|(state.w162);
    state.w71=(state.w162)^(state.w71);
    state.w162=(state.w75)|(state.w51);
    // w162 & ~w27 is stored into w136 three times, each time followed by a different XOR. This is
    // needed because each earlier value is consumed, by w130, w59 and w152, before the next copy
    // is made.
    state.w136=(state.w162)&(~(state.w27));
    state.w130=(state.w136)^(state.w130);
    state.w59=(state.w136)^(state.w59);
    state.w136=(state.w162)&(~(state.w27));
    state.w136=(state.w51)^(state.w136);
    state.w152=(state.w136)^(state.w152);
    state.w136=(state.w162)&(~(state.w27));
    state.w136=(state.w67)^(state.w136);
    state.w136=(state.w121)|(state.w136);
    state.w139=(state.w162)^(state.w139);
    state.w136=(state.w139)^(state.w136);
    state.w139=(state.w75)&(~(state.w27));
    state.w139=(state.w67)^(state.w139);
    state.w139=(state.w121)|(state.w139);
    state.w139=(state.w142)^(state.w139);
    state.w108=(state.w75)^(state.w108);
    state.w108=(state.w108)^(state.w121);
    // These steps read the incoming w1, w17, w25 and w33 before they are reused as scratch further
    // down, so they must run before the w12 block. For example, w1 = w17 & ~w1 keeps only the
    // lanes of w17 where w1 is 0.
    state.w1=(state.w17)&(~(state.w1));
    state.w25=(state.w1)&(~(state.w25));
    state.w25=(state.w33)&(~(state.w25));
    state.w80=(state.w25)^(state.w80);
    state.w80=(state.w80)|(state.w63);
    state.w80=(state.w103)^(state.w80);
    // w12 takes in w80 and then selects the terms built with w4, w112, w146, w20, w36 and w28. w12
    // takes in w124 later as well, so it changes twice in one apply.
    state.w12=(state.w80)^(state.w12);
    state.w80=(state.w12)&(~(state.w101));
    state.w80=(state.w80)&(~(state.w36));
    state.w103=(state.w12)&(state.w4);
    state.w103=(state.w20)^(state.w103);
    state.w25=(state.w4)^(state.w12);
    state.w33=(state.w12)&(~(state.w112));
    state.w33=(state.w112)^(state.w33);
    state.w33=(state.w33)|(state.w36);
    state.w1=(state.w12)&(state.w4);
    state.w1=(state.w70)^(state.w1);
    state.w70=(state.w12)&(~(state.w146));
    state.w70=(state.w112)^(state.w70);
    state.w17=(state.w70)|(state.w36);
    state.w17=(state.w25)^(state.w17);
    state.w70=(state.w70)|(state.w36);
    state.w70=(state.w1)^(state.w70);
    state.w70=(state.w28)|(state.w70);
    state.w1=(state.w12)&(~(state.w20));
    state.w1=(state.w98)^(state.w1);
    state.w33=(state.w1)^(state.w33);
    // w104 is ANDed with w12 and ORed with w36, so lanes where w36 is 1 end as 1 whatever w12
    // holds there.
    state.w104=(state.w12)&(state.w104);
    state.w104=(state.w36)|(state.w104);
    state.w1=(state.w12)&(~(state.w4));
    state.w1=(state.w146)^(state.w1);
    state.w104=(state.w1)^(state.w104);
    state.w70=(state.w104)^(state.w70);
    state.w129=(state.w12)&(~(state.w129));
    state.w129=(state.w101)^(state.w129);
    state.w80=(state.w129)^(state.w80);
    state.w129=(state.w12)&(~(state.w146));
    state.w129=(state.w129)&(~(state.w36));
    state.w129=(state.w103)^(state.w129);
    state.w129=(state.w129)&(~(state.w28));
    state.w129=(state.w17)^(state.w129);
    state.w146=(state.w12)&(state.w146);
    state.w146=(state.w112)^(state.w146);
    state.w77=(state.w146)^(state.w77);
    state.w77=(state.w28)|(state.w77);
    state.w77=(state.w33)^(state.w77);
    state.w33=(state.w58)&(~(state.w77));
    state.w33=(state.w70)^(state.w33);
    // w63 takes in w33, which is built from w70 and from w77 gated by w58. The next block selects
    // with w63 and w31 against w39, w55 and w47.
    state.w63=(state.w33)^(state.w63);
    state.w33=(state.w31)&(~(state.w63));
    state.w112=(state.w39)&(~(state.w33));
    state.w17=(state.w33)^(state.w39);
    state.w17=(state.w17)&(~(state.w55));
    state.w103=(state.w39)&(state.w33);
    state.w103=(state.w103)&(~(state.w55));
    state.w103=(state.w33)^(state.w103);
    state.w101=(state.w31)&(~(state.w33));
    state.w104=(state.w39)&(~(state.w101));
    state.w104=(state.w101)^(state.w104);
    state.w101=(state.w39)&(~(state.w101));
    state.w101=(state.w55)|(state.w101);
    state.w1=(state.w39)&(~(state.w33));
    // w98 = w63 ^ w31 marks the lanes where exactly one of the two is set. It feeds w25, w142 and
    // w67 before being overwritten with the AND-NOT variant.
    state.w98=(state.w63)^(state.w31);
    state.w25=(state.w39)&(state.w98);
    state.w25=(state.w33)^(state.w25);
    state.w142=(state.w39)&(state.w98);
    state.w67=(state.w98)^(state.w39);
    state.w67=(state.w67)&(~(state.w55));
    state.w112=(state.w98)^(state.w112);
    state.w101=(state.w112)^(state.w101);
    state.w98=(state.w39)&(~(state.w98));
    state.w98=(state.w33)^(state.w98);
    state.w48=(state.w98)^(state.w48);
    state.w48=(state.w47)&(~(state.w48));
    state.w98=(state.w63)&(state.w31);
    state.w98=(state.w39)&(state.w98);
    state.w98=(state.w31)^(state.w98);
    state.w98=(state.w55)|(state.w98);
    state.w33=(state.w39)&(~(state.w63));
    state.w98=(state.w33)^(state.w98);
    state.w124=(state.w63)&(~(state.w124));
    state.w124=(state.w64)^(state.w124);
    // w124, built as w63 & ~w124 ^ w64, is folded into w12. Then w164 is masked by ~w63 and folded
    // into w30, so w30 changes here for the second time in this method.
    state.w12=(state.w124)^(state.w12);
    state.w164=(state.w164)&(~(state.w63));
    state.w164=(state.w86)^(state.w164);
    state.w30=(state.w164)^(state.w30);
    state.w164=(state.w63)|(state.w31);
    state.w118=(state.w164)^(state.w118);
    state.w124=(state.w55)&(~(state.w118));
    state.w124=(state.w104)^(state.w124);
    state.w124=(state.w47)&(~(state.w124));
    state.w118=(state.w55)|(state.w118);
    state.w64=(state.w55)&(~(state.w164));
    state.w64=(state.w112)^(state.w64);
    state.w64=(state.w47)&(state.w64);
    state.w112=(state.w39)&(state.w63);
    state.w111=(state.w63)&(~(state.w111));
    state.w111=(state.w86)^(state.w111);
    // w26 takes in w111. The terms after it read w50, which was updated earlier, and the new w26
    // together with w34.
    state.w26=(state.w111)^(state.w26);
    state.w111=(state.w50)&(state.w26);
    state.w86=(state.w34)^(state.w26);
    state.w33=(state.w34)&(state.w26);
    state.w162=(state.w34)&(~(state.w26));
    // w162 = w34 & ~w26, so w26 | w162 equals w26 | w34, the same value stored in w92 two lines
    // below. With w26 = 1100 and w34 = 1010, w162 is 0010 and both words hold 1110.
    state.w114=(state.w26)|(state.w162);
    state.w160=(state.w26)&(~(state.w34));
    state.w92=(state.w26)|(state.w34);
    state.w68=(state.w39)&(~(state.w63));
    state.w68=(state.w63)^(state.w68);
    state.w116=(state.w68)&(~(state.w55));
    state.w158=(state.w63)&(state.w158);
    state.w158=(state.w18)^(state.w158);
    // w40 takes in w158, which is w158 narrowed to the lanes where w63 is set and then XORed with
    // w18.
    state.w40=(state.w158)^(state.w40);
    state.w123=(state.w63)^(state.w123);
    state.w91=(state.w123)^(state.w91);
    state.w67=(state.w123)^(state.w67);
    state.w67=(state.w47)&(state.w67);
    state.w67=(state.w91)^(state.w67);
    state.w91=(state.w63)&(~(state.w31));
    state.w142=(state.w91)^(state.w142);
    state.w17=(state.w142)^(state.w17);
    state.w48=(state.w17)^(state.w48);
    state.w125=(state.w91)^(state.w125);
    state.w125=(state.w125)&(~(state.w55));
    state.w125=(state.w25)^(state.w125);
    state.w125=(state.w47)&(state.w125);
    state.w125=(state.w103)^(state.w125);
    state.w125=(state.w89)|(state.w125);
    state.w112=(state.w91)^(state.w112);
    state.w112=(state.w47)&(~(state.w112));
    state.w112=(state.w101)^(state.w112);
    state.w125=(state.w112)^(state.w125);
    // w8 takes in w125 before w125 is rebuilt from w91. The rebuilt w125 feeds w124, which ends
    // with an XOR by w58.
    state.w8=(state.w125)^(state.w8);
    state.w125=(state.w39)&(state.w91);
    state.w125=(state.w91)^(state.w125);
    state.w125=(state.w125)&(~(state.w55));
    state.w125=(state.w164)^(state.w125);
    state.w124=(state.w125)^(state.w124);
    state.w124=(state.w124)&(~(state.w89));
    state.w124=(state.w48)^(state.w124);
    state.w124=(state.w124)^(state.w58);
    state.w1=(state.w91)^(state.w1);
    state.w116=(state.w1)^(state.w116);
    state.w64=(state.w116)^(state.w64);
    state.w91=(state.w31)|(state.w91);
    state.w116=(state.w91)^(state.w39);
    state.w116=(state.w116)&(~(state.w55));
    state.w116=(state.w68)^(state.w116);
    state.w116=(state.w47)&(~(state.w116));
    state.w116=(state.w98)^(state.w116);
    state.w116=(state.w89)|(state.w116);
    state.w116=(state.w67)^(state.w116);
    // w60 takes in w116. Then (w30 | w60) ^ w60 gives w30 & ~w60: with w30 = 1010 and w60 = 1100
    // that is 1110 ^ 1100 = 0010.
    state.w60=(state.w116)^(state.w60);
    state.w116=(state.w30)|(state.w60);
    state.w116=(state.w60)^(state.w116);
    state.w67=(state.w60)&(~(state.w30));
    state.w98=(state.w60)&(~(state.w122));
    state.w68=(state.w60)&(~(state.w30));
    state.w1=(state.w30)|(state.w60);
    state.w48=(state.w60)&(~(state.w30));
    state.w91=(state.w39)&(state.w91);
    state.w91=(state.w164)^(state.w91);
    state.w118=(state.w91)^(state.w118);
    state.w118=(state.w47)&(state.w118);
    state.w91=(state.w55)|(state.w91);
    state.w91=(state.w104)^(state.w91);
    state.w118=(state.w91)^(state.w118);
    state.w118=(state.w118)&(~(state.w89));
    state.w118=(state.w64)^(state.w118);
    // w10 takes in w118, and the w77 chain then goes into w53. These two words gate the w2 and
    // w105 blocks below.
    state.w10=(state.w118)^(state.w10);
    state.w77=(state.w77)&(~(state.w58));
    state.w77=(state.w70)^(state.w77);
    state.w53=(state.w77)^(state.w53);
    state.w77=(state.w29)^(state.w53);
    state.w77=(state.w77)&(~(state.w37));
    state.w70=(state.w53)&(state.w110);
    state.w70=(state.w70)&(~(state.w37));
    state.w118=(state.w53)&(state.w145);
    state.w118=(state.w78)^(state.w118);
    state.w118=(state.w118)&(~(state.w37));
    state.w64=(state.w53)&(state.w78);
    state.w64=(state.w78)^(state.w64);
    state.w91=(state.w53)&(~(state.w29));
    state.w91=(state.w91)&(state.w37);
    state.w104=(state.w53)&(~(state.w45));
    state.w113=(state.w104)^(state.w113);
    state.w113=(state.w61)&(state.w113);
    state.w104=(state.w53)&(~(state.w45));
    state.w104=(state.w94)^(state.w104);
    state.w118=(state.w104)^(state.w118);
    state.w113=(state.w118)^(state.w113);
    state.w113=(state.w113)|(state.w7);
    state.w118=(state.w95)^(state.w53);
    state.w118=(state.w118)^(state.w37);
    state.w104=(state.w53)&(~(state.w29));
    state.w104=(state.w29)^(state.w104);
    state.w164=(state.w104)&(~(state.w37));
    state.w164=(state.w78)^(state.w164);
    state.w104=(state.w37)|(state.w104);
    state.w104=(state.w53)^(state.w104);
    state.w104=(state.w61)&(state.w104);
    state.w104=(state.w164)^(state.w104);
    state.w113=(state.w104)^(state.w113);
    state.w2=(state.w113)^(state.w2);
    // w113, w104 and w125 first get w2 & ~w149. Then w2 ^ (w2 & ~w149) gives w2 & w149: with w2 =
    // 1100 and w149 = 1010 this is 0100 and then 1000.
    state.w113=(state.w2)&(~(state.w149));
    state.w104=(state.w2)&(~(state.w149));
    state.w164=(state.w162)&(state.w2);
    state.w164=(state.w10)|(state.w164);
    state.w125=(state.w2)&(~(state.w149));
    state.w125=(state.w2)^(state.w125);
    state.w112=(state.w86)&(~(state.w2));
    state.w101=(state.w2)&(~(state.w160));
    state.w101=(state.w101)&(~(state.w10));
    state.w103=(state.w53)&(~(state.w29));
    state.w103=(state.w110)^(state.w103);
    state.w73=(state.w103)^(state.w73);
    state.w73=(state.w61)&(state.w73);
    state.w103=(state.w53)&(state.w110);
    state.w103=(state.w78)^(state.w103);
    state.w25=(state.w53)&(state.w45);
    state.w91=(state.w25)^(state.w91);
    state.w91=(state.w61)&(state.w91);
    state.w91=(state.w70)^(state.w91);
    state.w91=(state.w7)|(state.w91);
    state.w25=(state.w37)|(state.w25);
    state.w25=(state.w64)^(state.w25);
    state.w73=(state.w25)^(state.w73);
    state.w95=(state.w53)&(state.w95);
    state.w95=(state.w29)^(state.w95);
    state.w69=(state.w95)^(state.w69);
    state.w69=(state.w61)&(~(state.w69));
    state.w145=(state.w145)^(state.w53);
    state.w95=(state.w53)&(~(state.w110));
    state.w95=(state.w143)^(state.w95);
    state.w95=(state.w37)&(~(state.w95));
    state.w95=(state.w103)^(state.w95);
    state.w87=(state.w95)^(state.w87);
    state.w91=(state.w87)^(state.w91);
    // w4 takes in w91. Straight after, w91 is rebuilt as w12 & w4 from the updated w12 and w4, so
    // w4 has to be finished first.
    state.w4=(state.w91)^(state.w4);
    state.w91=(state.w12)&(state.w4);
    state.w87=(state.w4)&(state.w26);
    state.w95=(state.w50)&(state.w87);
    state.w111=(state.w87)^(state.w111);
    state.w143=(state.w4)&(~(state.w26));
    state.w25=(state.w4)&(~(state.w143));
    state.w64=(state.w50)&(~(state.w25));
    state.w70=(state.w50)&(~(state.w143));
    state.w17=(state.w50)&(state.w143);
    state.w142=(state.w50)&(state.w143);
    state.w123=(state.w50)&(state.w143);
    state.w123=(state.w26)^(state.w123);
    state.w95=(state.w143)^(state.w95);
    state.w158=(state.w50)&(state.w143);
    state.w143=(state.w50)&(~(state.w143));
    state.w143=(state.w26)^(state.w143);
    // The terms from here on split lanes by w4, w26 and w50. For example, w140 = w26 ^ w4, and
    // w137 = (w26 & ~w4) | w4, which is w26 | w4.
    state.w18=(state.w50)&(~(state.w4));
    state.w18=(state.w4)^(state.w18);
    state.w140=(state.w26)^(state.w4);
    state.w70=(state.w140)^(state.w70);
    state.w120=(state.w50)&(~(state.w140));
    state.w120=(state.w87)^(state.w120);
    state.w87=(state.w50)&(state.w140);
    state.w87=(state.w25)^(state.w87);
    state.w25=(state.w26)|(state.w4);
    state.w158=(state.w25)^(state.w158);
    state.w64=(state.w25)^(state.w64);
    state.w141=(state.w50)&(~(state.w4));
    state.w141=(state.w140)^(state.w141);
    state.w79=(state.w50)&(~(state.w4));
    state.w79=(state.w25)^(state.w79);
    state.w25=(state.w26)&(~(state.w4));
    state.w147=(state.w50)&(state.w25);
    state.w142=(state.w25)^(state.w142);
    state.w137=(state.w25)|(state.w4);
    state.w128=(state.w50)&(state.w137);
    state.w128=(state.w140)^(state.w128);
    state.w131=(state.w50)&(state.w137);
    state.w131=(state.w26)^(state.w131);
    state.w154=(state.w53)&(~(state.w94));
    state.w154=(state.w78)^(state.w154);
    state.w154=(state.w37)|(state.w154);
    state.w154=(state.w103)^(state.w154);
    state.w69=(state.w154)^(state.w69);
    state.w69=(state.w69)&(~(state.w7));
    state.w69=(state.w73)^(state.w69);
    // w16 takes in w69. It is then paired with w32 as w16 & ~w32, w32 ^ w16 and w16 & w32, and
    // those values are later masked by w0.
    state.w16=(state.w69)^(state.w16);
    state.w69=(state.w16)&(~(state.w32));
    state.w69=(state.w32)^(state.w69);
    state.w73=(state.w16)&(~(state.w32));
    state.w154=(state.w32)^(state.w16);
    state.w103=(state.w16)&(state.w32);
    state.w94=(state.w53)&(~(state.w94));
    state.w94=(state.w110)^(state.w94);
    state.w77=(state.w94)^(state.w77);
    state.w94=(state.w61)&(~(state.w77));
    state.w94=(state.w118)^(state.w94);
    state.w77=(state.w61)&(state.w77);
    state.w118=(state.w45)^(state.w53);
    state.w118=(state.w118)&(~(state.w37));
    state.w118=(state.w145)^(state.w118);
    state.w77=(state.w118)^(state.w77);
    state.w77=(state.w77)&(~(state.w7));
    state.w77=(state.w94)^(state.w77);
    // w22 takes in w77. The terms after it split lanes by w22, w60 and w30 into w48, w68, w145,
    // w110, w132, w81, w102, w56 and w119.
    state.w22=(state.w77)^(state.w22);
    state.w77=(state.w60)|(state.w22);
    state.w48=(state.w77)^(state.w48);
    state.w94=(state.w77)&(~(state.w60));
    state.w94=(state.w30)|(state.w94);
    state.w118=(state.w22)&(state.w60);
    state.w145=(state.w30)|(state.w118);
    state.w145=(state.w77)^(state.w145);
    state.w110=(state.w30)|(state.w118);
    state.w78=(state.w60)&(~(state.w118));
    state.w132=(state.w78)^(state.w30);
    state.w68=(state.w22)^(state.w68);
    state.w82=(state.w22)^(state.w60);
    state.w81=(state.w30)|(state.w82);
    state.w81=(state.w118)^(state.w81);
    state.w102=(state.w82)&(~(state.w30));
    state.w102=(state.w77)^(state.w102);
    state.w77=(state.w22)&(~(state.w60));
    state.w110=(state.w77)^(state.w110);
    state.w56=(state.w77)&(~(state.w30));
    state.w56=(state.w60)^(state.w56);
    state.w119=(state.w77)&(~(state.w30));
    state.w77=(state.w77)&(~(state.w30));
    state.w77=(state.w82)^(state.w77);
    state.w88=(state.w146)^(state.w88);
    state.w88=(state.w28)|(state.w88);
    state.w88=(state.w80)^(state.w88);
    state.w80=(state.w58)&(~(state.w88));
    state.w80=(state.w129)^(state.w80);
    // w49 takes in the w80 chain and then acts as an OR or AND-NOT mask on w138, w72, w150, w144,
    // w74, w155, w13 and w151. Each of these is then merged with a partner word.
    state.w49=(state.w80)^(state.w49);
    state.w138=(state.w49)|(state.w138);
    state.w138=(state.w99)^(state.w138);
    state.w138=(state.w134)|(state.w138);
    state.w72=(state.w49)|(state.w72);
    state.w72=(state.w127)^(state.w72);
    state.w150=(state.w49)|(state.w150);
    state.w150=(state.w66)^(state.w150);
    state.w150=(state.w150)&(~(state.w134));
    state.w144=(state.w144)&(~(state.w49));
    state.w144=(state.w100)^(state.w144);
    state.w74=(state.w49)|(state.w74);
    state.w74=(state.w106)^(state.w74);
    state.w74=(state.w134)|(state.w74);
    state.w74=(state.w144)^(state.w74);
    // w14 takes in w74. Its earlier value gated the w78, w75 and w65 chains, so those had to be
    // computed before this point.
    state.w14=(state.w74)^(state.w14);
    state.w74=(state.w14)|(state.w30);
    state.w144=(state.w1)&(~(state.w14));
    state.w155=(state.w49)|(state.w155);
    state.w155=(state.w163)^(state.w155);
    state.w138=(state.w155)^(state.w138);
    // w0 takes in w138. The following terms pair it with w54 and w32; several of them, such as w54
    // & ~w0, are stored more than once because each copy is used differently.
    state.w0=(state.w138)^(state.w0);
    state.w138=(state.w32)&(~(state.w0));
    state.w138=(state.w8)&(~(state.w138));
    state.w155=(state.w54)&(~(state.w0));
    state.w163=(state.w54)&(~(state.w0));
    state.w106=(state.w54)&(state.w0);
    state.w100=(state.w54)&(state.w0);
    state.w100=(state.w30)&(~(state.w100));
    state.w66=(state.w54)&(~(state.w0));
    state.w73=(state.w0)&(state.w73);
    state.w154=(state.w154)&(~(state.w0));
    state.w127=(state.w54)&(~(state.w0));
    state.w127=(state.w127)&(state.w30);
    state.w99=(state.w54)&(~(state.w0));
    state.w13=(state.w13)&(~(state.w49));
    state.w13=(state.w153)^(state.w13);
    state.w13=(state.w134)|(state.w13);
    state.w13=(state.w72)^(state.w13);
    state.w36=(state.w13)^(state.w36);
    state.w151=(state.w151)&(~(state.w49));
    state.w151=(state.w126)^(state.w151);
    state.w150=(state.w151)^(state.w150);
    // w105 takes in w150 and then selects terms with w34, w160, w114, w92, w86 and w26, gated by
    // w2 and w10. The results are folded into w13, w33, w112, w151 and w101.
    state.w105=(state.w150)^(state.w105);
    state.w150=(state.w105)&(state.w160);
    state.w150=(state.w150)&(~(state.w2));
    state.w151=(state.w160)^(state.w105);
    state.w151=(state.w2)|(state.w151);
    state.w126=(state.w105)&(state.w34);
    state.w126=(state.w33)^(state.w126);
    state.w33=(state.w126)&(~(state.w2));
    state.w13=(state.w105)&(state.w114);
    state.w13=(state.w2)|(state.w13);
    state.w72=(state.w105)&(~(state.w92));
    state.w72=(state.w86)^(state.w72);
    state.w112=(state.w72)^(state.w112);
    state.w112=(state.w112)&(~(state.w10));
    state.w112=(state.w150)^(state.w112);
    state.w150=(state.w105)&(~(state.w34));
    state.w150=(state.w86)^(state.w150);
    state.w13=(state.w150)^(state.w13);
    state.w150=(state.w105)&(state.w34);
    state.w150=(state.w34)^(state.w150);
    state.w150=(state.w2)|(state.w150);
    state.w162=(state.w105)&(state.w162);
    state.w151=(state.w162)^(state.w151);
    state.w151=(state.w151)|(state.w10);
    state.w162=(state.w105)&(state.w34);
    state.w162=(state.w160)^(state.w162);
    state.w162=(state.w162)&(~(state.w2));
    state.w162=(state.w126)^(state.w162);
    state.w162=(state.w162)&(~(state.w10));
    state.w162=(state.w13)^(state.w162);
    state.w13=(state.w2)|(state.w105);
    state.w13=(state.w10)&(state.w13);
    state.w126=(state.w105)&(~(state.w86));
    state.w126=(state.w34)^(state.w126);
    state.w153=(state.w2)|(state.w126);
    state.w80=(state.w105)&(~(state.w34));
    state.w80=(state.w2)|(state.w80);
    state.w80=(state.w126)^(state.w80);
    state.w92=(state.w105)&(~(state.w92));
    state.w92=(state.w160)^(state.w92);
    state.w126=(state.w105)&(state.w160);
    state.w126=(state.w26)^(state.w126);
    state.w126=(state.w2)|(state.w126);
    state.w126=(state.w72)^(state.w126);
    state.w101=(state.w126)^(state.w101);
    state.w126=(state.w105)&(~(state.w26));
    state.w126=(state.w86)^(state.w126);
    state.w150=(state.w126)^(state.w150);
    state.w13=(state.w150)^(state.w13);
    state.w150=(state.w10)|(state.w150);
    state.w150=(state.w80)^(state.w150);
    state.w33=(state.w126)^(state.w33);
    state.w33=(state.w33)|(state.w10);
    state.w33=(state.w92)^(state.w33);
    state.w92=(state.w105)&(~(state.w160));
    state.w92=(state.w34)^(state.w92);
    state.w92=(state.w92)&(~(state.w2));
    state.w151=(state.w92)^(state.w151);
    state.w114=(state.w105)&(state.w114);
    state.w114=(state.w160)^(state.w114);
    state.w153=(state.w114)^(state.w153);
    state.w164=(state.w153)^(state.w164);
    // w58 = w88 & ~w58 reads the incoming w58 before w35 takes in the result. After that, w35
    // masks w161, w65, w75, w157 and w76.
    state.w58=(state.w88)&(~(state.w58));
    state.w58=(state.w129)^(state.w58);
    state.w35=(state.w58)^(state.w35);
    state.w161=(state.w35)|(state.w161);
    state.w161=(state.w133)^(state.w161);
    state.w161=(state.w161)&(state.w43);
    state.w65=(state.w65)&(~(state.w35));
    state.w65=(state.w108)^(state.w65);
    state.w75=(state.w35)|(state.w75);
    state.w75=(state.w97)^(state.w75);
    // w97 = w19 & ~w35, so w19 & ~w97 reduces to w19 & w35. With w19 = 1100 and w35 = 1010, w97 is
    // 0100 and w108 is 1000.
    state.w97=(state.w19)&(~(state.w35));
    state.w108=(state.w19)&(~(state.w97));
    state.w133=(state.w3)|(state.w108);
    state.w58=(state.w27)|(state.w108);
    state.w108=(state.w27)|(state.w108);
    state.w108=(state.w57)&(state.w108);
    state.w129=(state.w97)&(~(state.w27));
    state.w129=(state.w97)^(state.w129);
    state.w129=(state.w57)&(state.w129);
    state.w157=(state.w157)&(~(state.w35));
    state.w157=(state.w152)^(state.w157);
    state.w161=(state.w157)^(state.w161);
    // w6 takes in w161. Its old value gated many terms through OR and AND-NOT earlier, and it is
    // read here only in the new form, paired with w122 and w60.
    state.w6=(state.w161)^(state.w6);
    state.w161=(state.w6)|(state.w122);
    state.w161=(state.w122)^(state.w161);
    state.w157=(state.w161)&(state.w60);
    state.w161=(state.w161)&(state.w60);
    state.w152=(state.w60)&(~(state.w6));
    state.w152=(state.w52)&(~(state.w152));
    state.w88=(state.w6)|(state.w122);
    state.w153=(state.w88)&(~(state.w60));
    state.w88=(state.w60)|(state.w88);
    state.w114=(state.w35)^(state.w27);
    state.w114=(state.w57)&(state.w114);
    state.w160=(state.w35)&(~(state.w27));
    state.w160=(state.w19)^(state.w160);
    state.w160=(state.w57)&(~(state.w160));
    state.w160=(state.w19)^(state.w160);
    state.w160=(state.w3)|(state.w160);
    state.w160=(state.w129)^(state.w160);
    state.w160=(state.w160)&(~(state.w11));
    state.w130=(state.w35)|(state.w130);
    state.w130=(state.w59)^(state.w130);
    state.w130=(state.w43)&(~(state.w130));
    state.w130=(state.w65)^(state.w130);
    // w135 takes in w130. Then w151, w101, w112, w33 and w125 are masked with it and folded into
    // w39, w45 and w134. This is the second update of w45 in this method.
    state.w135=(state.w130)^(state.w135);
    state.w151=(state.w151)&(~(state.w135));
    state.w151=(state.w13)^(state.w151);
    state.w39=(state.w151)^(state.w39);
    state.w101=(state.w101)&(~(state.w135));
    state.w101=(state.w164)^(state.w101);
    state.w45=(state.w101)^(state.w45);
    state.w101=(state.w2)&(~(state.w135));
    state.w112=(state.w135)|(state.w112);
    state.w112=(state.w162)^(state.w112);
    state.w134=(state.w112)^(state.w134);
    state.w33=(state.w135)|(state.w33);
    state.w33=(state.w150)^(state.w33);
    state.w33=(state.w33)^(state.w43);
    state.w125=(state.w125)&(~(state.w135));
    state.w76=(state.w35)|(state.w76);
    state.w76=(state.w107)^(state.w76);
    state.w76=(state.w76)&(state.w43);
    // w159 and w93 take in terms from w35 and w19. Then w150 and w162 are rebuilt as three-way
    // XORs with w57 and w27.
    state.w107=(state.w35)^(state.w19);
    state.w159=(state.w107)^(state.w159);
    state.w150=(state.w159)^(state.w57);
    state.w159=(state.w57)|(state.w159);
    state.w112=(state.w35)&(~(state.w19));
    state.w162=(state.w112)^(state.w27);
    state.w162=(state.w162)^(state.w57);
    state.w93=(state.w112)^(state.w93);
    state.w108=(state.w93)^(state.w108);
    state.w108=(state.w108)&(~(state.w3));
    state.w164=(state.w112)&(~(state.w27));
    state.w151=(state.w112)&(~(state.w27));
    state.w151=(state.w97)^(state.w151);
    state.w58=(state.w112)^(state.w58);
    state.w13=(state.w57)&(~(state.w58));
    state.w13=(state.w151)^(state.w13);
    state.w108=(state.w13)^(state.w108);
    state.w58=(state.w57)&(state.w58);
    state.w13=(state.w35)&(~(state.w27));
    state.w13=(state.w97)^(state.w13);
    state.w114=(state.w13)^(state.w114);
    state.w114=(state.w114)&(~(state.w3));
    state.w13=(state.w35)&(~(state.w27));
    state.w13=(state.w57)&(~(state.w13));
    // The final assignments leave w130, w13, w108, w58 and w114 holding values computed here.
    // Nothing in apply clears them, so they remain in the shared state after it returns.
    state.w151=(state.w27)|(state.w35);
    state.w151=(state.w97)^(state.w151);
    state.w130=(state.w151)|(state.w57);
  }
}
