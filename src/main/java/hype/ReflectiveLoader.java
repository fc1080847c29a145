package hype;

import com.google.gson.internal.sql.SqlTypesSupport;

/**
 * java.sql.Date support for the JSON engine. Loading this class fails where java.sql is missing,
 * and the engine then goes without it.
 */
public final class ReflectiveLoader {

    public static final ReflectionAccess ACCESS = new ReflectionAccess("java.sql.Date");
    public static final LoaderType LOADER = new LoaderType(SqlTypesSupport.DATE_FACTORY);

    public ReflectiveLoader() {
    }
}
