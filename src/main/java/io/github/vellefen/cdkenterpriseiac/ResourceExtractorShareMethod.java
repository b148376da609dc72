/*
 * Three jsii-mapped constants, passed by name to JavaScript as the valueShareMethod choice.
 */
package io.github.vellefen.cdkenterpriseiac;

import software.amazon.jsii.Jsii;

@Jsii(module = $Module.class, fqn = "@vellefen/cdk-enterprise-iac.ResourceExtractorShareMethod")
public enum ResourceExtractorShareMethod {
    CFN_OUTPUT,

    SSM_PARAMETER,

    API_LOOKUP
}
