// Stand-in for FML 1.7.10's ReflectionHelper: reads a private field by its declaration index.
package cpw.mods.fml.relauncher;

import java.lang.reflect.Field;

public class ReflectionHelper {

	@SuppressWarnings("unchecked")
	public static <T, E> T getPrivateValue(Class<? super E> classToAccess, E instance, int fieldIndex) {
		try {
			Field field = classToAccess.getDeclaredFields()[fieldIndex];
			field.setAccessible(true);
			return (T) field.get(instance);
		} catch (IllegalAccessException e) {
			// FML throws UnableToAccessFieldException instead.
			throw new RuntimeException(e);
		}
	}
}
