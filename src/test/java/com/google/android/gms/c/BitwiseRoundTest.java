/*
 * Checks that five BlockTransform steps each change their state in place and keep every bit
 * position separate: flipping bit 13 in every input word may change only bit 13 of the outputs.
 * States are read and written by reflection over declared fields, so one helper serves CipherState
 * and RoundState, and apply gets null arrays since only the state carries data.
 */
package com.google.android.gms.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Job 14: BitsliceRound, StateMixer, FieldUpdateRound, BitsliceMixStep and BitwiseMixRound (gt, gw
 * and hb in the first commit) each update their state, lane by lane.
 */
public class BitwiseRoundTest {
	private static final int LANE = 13;

	/**
	 * Both helpers index fields by their position in getDeclaredFields.
	 */
	private static int[] words(Object state) throws IllegalAccessException {
		Field[] fields = state.getClass().getDeclaredFields();
		int[] words = new int[fields.length];
		for (int i = 0; i < fields.length; i++) {
			words[i] = fields[i].getInt(state);
		}
		return words;
	}

	private static <T> T state(Supplier<T> fresh, int[] words) throws IllegalAccessException {
		T state = fresh.get();
		Field[] fields = state.getClass().getDeclaredFields();
		for (int i = 0; i < fields.length; i++) {
			fields[i].setInt(state, words[i]);
		}
		return state;
	}

	/** Runs the round on a state and on the same state with one lane flipped in every word. */
	private static <T> void assertRoundWorksLaneByLane(Supplier<T> fresh, Consumer<T> round) throws IllegalAccessException {
		// Seed 14 gives the same start words on every run, one random int per field.
		int[] start = new Random(14).ints(words(fresh.get()).length).toArray();
		int[] flipped = Arrays.stream(start).map(word -> word ^ (1 << LANE)).toArray();

		T state = state(fresh, start);
		round.accept(state);
		int[] plain = words(state);
		T other = state(fresh, flipped);
		round.accept(other);
		int[] flippedResult = words(other);

		// Fails a round that leaves its state unchanged.
		assertFalse(Arrays.equals(start, plain));
		int laneDiffers = 0;
		for (int i = 0; i < plain.length; i++) {
			// Any bit outside lane 13 that differs fails, as a carry, shift or rotation would
			// cause.
			assertEquals(0, (plain[i] ^ flippedResult[i]) & ~(1 << LANE));
			laneDiffers |= plain[i] ^ flippedResult[i];
		}
		// At least one word must differ in lane 13, so a round that drops the flipped bit fails.
		assertNotEquals(0, laneDiffers);
	}

	@Test
	public void eachRoundChangesItsStateInPlaceWithEveryBitLaneOnItsOwn() throws IllegalAccessException {
		assertRoundWorksLaneByLane(CipherState::new, state -> new BitsliceRound(state).apply(null, null));
		assertRoundWorksLaneByLane(CipherState::new, state -> new StateMixer(state).apply(null, null));
		assertRoundWorksLaneByLane(RoundState::new, state -> new FieldUpdateRound(state).apply(null, null));
		assertRoundWorksLaneByLane(RoundState::new, state -> new BitsliceMixStep(state).apply(null, null));
		assertRoundWorksLaneByLane(RoundState::new, state -> new BitwiseMixRound(state).apply(null, null));
	}
}
