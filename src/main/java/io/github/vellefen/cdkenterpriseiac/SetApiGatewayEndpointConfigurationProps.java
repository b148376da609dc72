package io.github.vellefen.cdkenterpriseiac;

import org.jetbrains.annotations.Nullable;

import software.amazon.awscdk.services.apigateway.EndpointType;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.NativeType;

/**
 * The set of optional props used to customize the endpoint configuration of a RestApi.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/cdk-enterprise-iac.SetApiGatewayEndpointConfigurationProps")
@Jsii.Proxy(SetApiGatewayEndpointConfigurationProps.Jsii$Proxy.class)
public interface SetApiGatewayEndpointConfigurationProps extends JsiiSerializable {

    /**
     * The desired configuration for the endpoints which will be used by the API Gateway.
     */
    default @Nullable EndpointType getEndpointType() {
        // Null means the endpoint type is not set. The proxy treats null as absent and leaves it
        // out of the serialized data.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link SetApiGatewayEndpointConfigurationProps}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link SetApiGatewayEndpointConfigurationProps}
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    final class Builder implements software.amazon.jsii.Builder<SetApiGatewayEndpointConfigurationProps> {
        // Package-private so that Jsii$Proxy(Builder) can read it directly. It stays null until
        // endpointType() is called.
        EndpointType endpointType;

        /**
         * Sets the value of {@link SetApiGatewayEndpointConfigurationProps#getEndpointType}
         * @param endpointType The desired configuration for the endpoints which will be used by the API Gateway. This parameter is optional.
         * @return {@code this}
         */
        public Builder endpointType(EndpointType endpointType) {
            this.endpointType = endpointType;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link SetApiGatewayEndpointConfigurationProps}
         */
        @Override
        public SetApiGatewayEndpointConfigurationProps build() {
            // This never throws, because the only property is optional. An empty builder yields a
            // proxy whose endpoint type is null.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link SetApiGatewayEndpointConfigurationProps}
     */
    final class Jsii$Proxy extends JsiiObject implements SetApiGatewayEndpointConfigurationProps {
        private final EndpointType endpointType;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            super(objRef);
            // Reads the value from the jsii kernel once and caches it in a final field. It may be
            // null, and no null check is made here.
            this.endpointType = software.amazon.jsii.Kernel.get(this, "endpointType", NativeType.forClass(EndpointType.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(JsiiObject.InitializationMode.JSII);
            // No requireNonNull here, because the property is optional.
            this.endpointType = builder.endpointType;
        }

        @Override
        public final EndpointType getEndpointType() {
            return this.endpointType;
        }

        @Override
        @SuppressWarnings("unchecked")
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // A null value is skipped, so an unset property is left out of the data object rather
            // than written as a JSON null.
            if (this.getEndpointType() != null) {
                data.set("endpointType", om.valueToTree(this.getEndpointType()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // The fqn must match the @Jsii annotation on this interface, or the runtime cannot map
            // the data back to this struct.
            struct.set("fqn", om.valueToTree("@vellefen/cdk-enterprise-iac.SetApiGatewayEndpointConfigurationProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // The result has the shape {"$jsii.struct": {"fqn": ..., "data": {...}}}.
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // The getClass comparison means only another Jsii$Proxy can be equal. Another
            // implementation of the interface with the same value is not.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            return this.endpointType != null ? this.endpointType.equals(that.endpointType) : that.endpointType == null;
        }

        @Override
        public final int hashCode() {
            // Null hashes to 0, which agrees with equals treating two null endpoint types as
            // equal.
            return this.endpointType != null ? this.endpointType.hashCode() : 0;
        }
    }
}
