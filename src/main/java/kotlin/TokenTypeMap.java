/*
 * Lookup array indexed by value ordinal and sized to the count of values, giving switch case
 * numbers 1 to 7.
 */
package kotlin;

import app.utils.ValueMappers;

/**
 * Maps value ordinals to switch indices.
 */
public abstract class TokenTypeMap {

	public static final int[] tokenOrdinals = new int[ ValueMappers._values$1().length ];	
	static {
		// Ordinals not assigned stay 0; for example, ordinal 6 maps to case 1 while ordinal 3
		// reads 0.
		try { tokenOrdinals[6] = 1; } 	catch (final NoSuchFieldError ignored) {}		
		try { tokenOrdinals[4] = 2; } 	catch (final NoSuchFieldError ignored) {}		
		try { tokenOrdinals[0] = 3; } 		catch (final NoSuchFieldError ignored) {}			
		try { tokenOrdinals[1] = 4; } 		catch (final NoSuchFieldError ignored) {}		
		try { tokenOrdinals[2] = 5; } 		catch (final NoSuchFieldError ignored) {}			
		try { tokenOrdinals[8] = 6; } 	catch (final NoSuchFieldError ignored) {}				
		try { tokenOrdinals[10] = 7; } 	catch (final NoSuchFieldError ignored) {}		
	}
}
