package io.github.vellefen.cdkenterpriseiac;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;

/**
 * Aspect that sets the endpoint type of API Gateway REST APIs.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/cdk-enterprise-iac.SetApiGatewayEndpointConfiguration")
public class SetApiGatewayEndpointConfiguration extends software.amazon.jsii.JsiiObject implements software.amazon.awscdk.IAspect {

    protected SetApiGatewayEndpointConfiguration(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected SetApiGatewayEndpointConfiguration(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Creates a new instance.
     * 
     * @param props aspect properties, may be null.
     */
    public SetApiGatewayEndpointConfiguration(final @Nullable SetApiGatewayEndpointConfigurationProps props) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // props is passed on without a null check. Null is allowed here, unlike the other aspects.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { props });
    }

    /**
     * Creates a new instance.
     */
    public SetApiGatewayEndpointConfiguration() {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // This passes no arguments at all, rather than a single null argument.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] {  });
    }

    /**
     * Visits the given construct.
     * 
     * @param node the construct to visit.
     */
    @Override
    public void visit(@NotNull final software.constructs.IConstruct node) {
        // Endpoint handling runs in the kernel. A null node is rejected first with "node is
        // required".
        software.amazon.jsii.Kernel.call(this, "visit", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(node, "node is required") });
    }

    /**
     * A builder for {@link SetApiGatewayEndpointConfiguration}
     */
    public static final class Builder implements software.amazon.jsii.Builder<SetApiGatewayEndpointConfiguration> {
        public static Builder create() {
            return new Builder();
        }

        /**
         * This stays null until a setter is first called. build() depends on that to tell an
         * untouched builder apart.
         */
        private SetApiGatewayEndpointConfigurationProps.Builder props;

        private Builder() {
        }

        /**
         * Sets the value of {@link SetApiGatewayEndpointConfigurationProps.Builder#endpointType}
         * @param endpointType the endpoint type to set for the downstream construct.
         * @return {@code this}
         */
        public Builder endpointType(final software.amazon.awscdk.services.apigateway.EndpointType endpointType) {
            props().endpointType(endpointType);
            return this;
        }

        /**
         * @return a newly built instance of {@link SetApiGatewayEndpointConfiguration}
         */
        @Override
        public SetApiGatewayEndpointConfiguration build() {
            // An untouched builder yields null props, which is the same as calling the
            // one-argument constructor with null.
            return new SetApiGatewayEndpointConfiguration(
                this.props != null ? this.props.build() : null);
        }

        // Props are created lazily so that an untouched builder passes null.
        private SetApiGatewayEndpointConfigurationProps.Builder props() {
            if (this.props == null) {
                this.props = new SetApiGatewayEndpointConfigurationProps.Builder();
            }
            return this.props;
        }
    }
}
