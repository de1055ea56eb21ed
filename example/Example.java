/*
 * Prints the build identity, then resolves each type/name argument by loading R's nested class for
 * the type and reading its static field by reflection. It prints an int array field as a bracketed
 * hex list, and any other field as one hex id.
 */
import java.util.Arrays;
import java.util.stream.Collectors;
import selfie.photo.apps.rhinoplasty.BuildConfig;
import selfie.photo.apps.rhinoplasty.R;

/** Prints the build identity, then the id that R holds under each type/name argument. */
public class Example {
    public static void main(String[] args) {
        System.out.println(BuildConfig.APPLICATION_ID + " " + BuildConfig.VERSION_NAME + " ("
                + BuildConfig.VERSION_CODE + ") " + BuildConfig.BUILD_TYPE + " debug=" + BuildConfig.DEBUG);
        for (String arg : args) {
            int slash = arg.indexOf('/');
            try {
                if (slash < 0) {
                    // An argument without a slash goes to the same catch as an unknown class or
                    // field, so it prints the same message.
                    throw new NoSuchFieldException(arg);
                }
                // Nested classes use '$' in their binary name, so "string/app_name" loads
                // R$string.
                Class<?> type = Class.forName(R.class.getName() + "$" + arg.substring(0, slash));
                Object value = type.getField(arg.substring(slash + 1)).get(null);
                // Array fields are printed as a list, and any other value is cast to Integer.
                System.out.println(arg + " = " + (value instanceof int[]
                        ? Arrays.stream((int[]) value).mapToObj(Example::hex).collect(Collectors.joining(", ", "[", "]"))
                        : hex((Integer) value)));
            } catch (ReflectiveOperationException e) {
                System.out.println(arg + ": no such resource");
            }
        }
    }

    private static String hex(int id) {
        // Gives eight zero-padded hex digits, so 255 prints as 0x000000ff.
        return String.format("0x%08x", id);
    }
}
