/*
 * Runtime-retained type annotation carrying an enable flag, true by default, and a thread count.
 */
package it.obvarel.oceanrunner.modules.concurrent.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface OceanRunTestsInDedicatedThreads {
    boolean value() default true;
    /**
     * The default of -1 is negative, so it cannot equal any actual thread count.
     */
    int threads() default -1;
}
