/*
 * Runtime-retained method marker with no members, so reflection can detect only its presence.
 */
package it.obvarel.oceanrunner.modules.concurrent.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OceanRunConcurrencyForbidden {
}
