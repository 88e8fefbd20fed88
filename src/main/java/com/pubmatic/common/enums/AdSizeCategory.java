/*
 * Ad size categories coded 1 through 6; getValue gives the code and findByValue reverses it.
 */
package com.pubmatic.common.enums;

public enum AdSizeCategory {
	
		SQUARE(1), HORIZONTAL(2), VERTICAL(3), INLINE(4), POP(5),
		PRE_ROLL_VIDEO(6);

		private final int value;

		AdSizeCategory(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
		public static AdSizeCategory findByValue(int value) {
			switch (value) {
			case 1:
				return SQUARE;
			case 2:
				return HORIZONTAL;
			case 3:
				return VERTICAL;
			case 4:
				return INLINE;
			case 5:
				return POP;
			case 6:
				return PRE_ROLL_VIDEO;
			// Codes such as 0 or 7 return null; a new constant also needs its own case here, since
			// the switch is kept by hand.
			default:
				return null;
			}
		}

	}
