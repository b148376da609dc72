/*
 * Two jsii-mapped constants; the fqn ties each to its JavaScript counterpart.
 */
package io.github.vellefen.cdkenterpriseiac;

import software.amazon.jsii.Jsii;

@Jsii(module = $Module.class, fqn = "@vellefen/cdk-enterprise-iac.ResourceTransform")
public enum ResourceTransform {
    STACK_NAME,

    LOGICAL_ID
}
