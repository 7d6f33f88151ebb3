/* Stand-in for the billing SDK's native library, which cannot be had: AppXunLong.onCreate loads
 * "megjb" and calls nothing in it, so an empty shared library lets that line run as written. */
