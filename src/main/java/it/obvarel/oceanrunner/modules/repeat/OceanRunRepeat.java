package it.obvarel.oceanrunner.modules.repeat;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @ClassName: OceanRunRepeat
 * @Description: 可重复构建的测试方法
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface OceanRunRepeat {
    /*重复次数*/
    int value() default 2;
}
