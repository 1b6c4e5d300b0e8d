/*
 * Lists the known odds providers, maps each to its drawable, and turns a raw type string back into
 * a constant.
 */
package br.com.sollavo.parciais.models;

import br.com.sollavo.parciais.R;

public enum OddType {
	betfair,
	betano;

	public int getImageResource() {
		switch (this) {
			case betfair:
				return R.drawable.ic_betfair_odds;
			case betano:
				return R.drawable.ic_betano_odds;
		}

		return 0;
	}

	/**
	 * Compares against the constant names case-sensitively, and returns null for a null or
	 * unmatched string.
	 */
	public static OddType oddTypeOf(String type) {
		if (type == null) {
			return null;
		}
		for (OddType t: OddType.values()) {
			if (t.name().equals(type)) {
				return t;
			}
		}
		return null;
	}
}
