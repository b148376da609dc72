/*
 * Java proxy for an AWS CDK aspect whose logic runs in the JavaScript runtime through jsii. The
 * public constructor asks the jsii engine to create the remote peer object. Each visit call then
 * forwards the construct to that peer through the kernel.
 */
package io.github.vellefen.cdkenterpriseiac;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Jsii;

/**
 * Aspect that handles the PublicAccessBlockConfiguration of S3 buckets.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/cdk-enterprise-iac.RemovePublicAccessBlockConfiguration")
public class RemovePublicAccessBlockConfiguration extends software.amazon.jsii.JsiiObject implements software.amazon.awscdk.IAspect {

    /**
     * Wraps an object the kernel already holds, so no new peer is created.
     */
    protected RemovePublicAccessBlockConfiguration(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected RemovePublicAccessBlockConfiguration(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Creates a new instance.
     * 
     */
    public RemovePublicAccessBlockConfiguration() {
        // JSII mode defers creation, so createNewObject must follow to bind this proxy to a new
        // peer.
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] {  });
    }

    /**
     * Visits the given construct.
     * 
     * @param node the construct to visit.
     */
    @Override
    public void visit(@NotNull final software.constructs.IConstruct node) {
        // A null node fails in Java, before any kernel call.
        software.amazon.jsii.Kernel.call(this, "visit", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(node, "node is required") });
    }
}
