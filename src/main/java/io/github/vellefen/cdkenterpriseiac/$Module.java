package io.github.vellefen.cdkenterpriseiac;

import java.util.Arrays;
import java.util.List;

import software.amazon.jsii.JsiiModule;

/**
 * The jsii module @vellefen/cdk-enterprise-iac: the packed module that the Maven build puts beside
 * this class, and the Java classes of its types.
 */
public final class $Module extends JsiiModule {
    private static final String FQN_PREFIX = "@vellefen/cdk-enterprise-iac.";

    public $Module() {
        // The version appears here twice: as the module version and inside the file name of the
        // packed module that the Maven build puts beside this class.
        super("@vellefen/cdk-enterprise-iac", "0.1.0", $Module.class, "vellefen-cdk-enterprise-iac-0.1.0.tgz");
    }

    @Override
    public List<Class<? extends JsiiModule>> getDependencies() {
        // Modules of the AWS CDK and constructs libraries, whose types this module's types use.
        return Arrays.asList(software.amazon.awscdk.$Module.class, software.constructs.$Module.class);
    }

    @Override
    protected Class<?> resolveClass(final String fqn) throws ClassNotFoundException {
        // Every type of the module is a top-level class of this package with the name its fqn ends in.
        if (!fqn.startsWith(FQN_PREFIX)) {
            // Only types of this module are resolved here.
            throw new ClassNotFoundException("Unknown fqn: " + fqn);
        }
        // Example: "@vellefen/cdk-enterprise-iac.RemoveTags" loads
        // io.github.vellefen.cdkenterpriseiac.RemoveTags.
        return Class.forName(getClass().getPackage().getName() + "." + fqn.substring(FQN_PREFIX.length()));
    }
}
