package io.github.vellefen.cdkenterpriseiac;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.awscdk.services.ec2.SubnetType;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.NativeType;

/**
 * The set of properties for the SplitVpcEvenly construct.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/cdk-enterprise-iac.SplitVpcEvenlyProps")
@Jsii.Proxy(SplitVpcEvenlyProps.Jsii$Proxy.class)
public interface SplitVpcEvenlyProps extends JsiiSerializable {

    /**
     * The route table id of the existing VPC.
     */
    @NotNull String getRouteTableId();

    /**
     * The CIDR IP addresses of the existing VPC.
     */
    @NotNull String getVpcCidr();

    /**
     * The VPC ID.
     */
    @NotNull String getVpcId();

    /**
     * The CIDR net bits for the subnet.
     * 
     * @optional
     */
    default @Nullable String getCidrBits() {
        // Null means cidrBits is unset. Both the JSON output and equals treat null as absent.
        return null;
    }

    /**
     * The numbers of AZs we want to deploy to.
     * 
     * @optional
     */
    default @Nullable Number getNumberOfAzs() {
        // Null means the number of AZs is unset, and it is then left out of the serialized data.
        return null;
    }

    /**
     * The subnet type.
     * 
     * @optional
     */
    default @Nullable SubnetType getSubnetType() {
        // Null means the subnet type is unset, and it is then left out of the serialized data.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link SplitVpcEvenlyProps}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link SplitVpcEvenlyProps}
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    final class Builder implements software.amazon.jsii.Builder<SplitVpcEvenlyProps> {
        // These fields are package-private so that Jsii$Proxy(Builder) can read them directly.
        // Nothing is validated until build().
        java.lang.String routeTableId;
        java.lang.String vpcCidr;
        java.lang.String vpcId;
        java.lang.String cidrBits;
        java.lang.Number numberOfAzs;
        software.amazon.awscdk.services.ec2.SubnetType subnetType;

        /**
         * Sets the value of {@link SplitVpcEvenlyProps#getRouteTableId}
         * @param routeTableId The route table id of the existing VPC. This parameter is required.
         * @return {@code this}
         */
        public Builder routeTableId(java.lang.String routeTableId) {
            this.routeTableId = routeTableId;
            return this;
        }

        /**
         * Sets the value of {@link SplitVpcEvenlyProps#getVpcCidr}
         * @param vpcCidr The CIDR IP addresses of the existing VPC. This parameter is required.
         * @return {@code this}
         */
        public Builder vpcCidr(java.lang.String vpcCidr) {
            this.vpcCidr = vpcCidr;
            return this;
        }

        /**
         * Sets the value of {@link SplitVpcEvenlyProps#getVpcId}
         * @param vpcId The VPC ID. This parameter is required.
         * @return {@code this}
         */
        public Builder vpcId(java.lang.String vpcId) {
            this.vpcId = vpcId;
            return this;
        }

        /**
         * Sets the value of {@link SplitVpcEvenlyProps#getCidrBits}
         * @param cidrBits The CIDR net bits for the subnet. This parameter is optional.
         * @return {@code this}
         */
        public Builder cidrBits(java.lang.String cidrBits) {
            this.cidrBits = cidrBits;
            return this;
        }

        /**
         * Sets the value of {@link SplitVpcEvenlyProps#getNumberOfAzs}
         * @param numberOfAzs The numbers of AZs we want to deploy to. This parameter is optional.
         * @return {@code this}
         */
        public Builder numberOfAzs(java.lang.Number numberOfAzs) {
            this.numberOfAzs = numberOfAzs;
            return this;
        }

        /**
         * Sets the value of {@link SplitVpcEvenlyProps#getSubnetType}
         * @param subnetType The subnet type. This parameter is optional.
         * @return {@code this}
         */
        public Builder subnetType(software.amazon.awscdk.services.ec2.SubnetType subnetType) {
            this.subnetType = subnetType;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link SplitVpcEvenlyProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public SplitVpcEvenlyProps build() {
            // The required-field checks run inside the proxy constructor, so this is where
            // NullPointerException surfaces.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link SplitVpcEvenlyProps}
     */
    final class Jsii$Proxy extends JsiiObject implements SplitVpcEvenlyProps {
        private final java.lang.String routeTableId;
        private final java.lang.String vpcCidr;
        private final java.lang.String vpcId;
        private final java.lang.String cidrBits;
        private final java.lang.Number numberOfAzs;
        private final software.amazon.awscdk.services.ec2.SubnetType subnetType;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            super(objRef);
            // Values come from the kernel once and are cached in final fields. This path performs
            // no null checks, even for the required fields.
            this.routeTableId = software.amazon.jsii.Kernel.get(this, "routeTableId", NativeType.forClass(java.lang.String.class));
            this.vpcCidr = software.amazon.jsii.Kernel.get(this, "vpcCidr", NativeType.forClass(java.lang.String.class));
            this.vpcId = software.amazon.jsii.Kernel.get(this, "vpcId", NativeType.forClass(java.lang.String.class));
            this.cidrBits = software.amazon.jsii.Kernel.get(this, "cidrBits", NativeType.forClass(java.lang.String.class));
            this.numberOfAzs = software.amazon.jsii.Kernel.get(this, "numberOfAzs", NativeType.forClass(java.lang.Number.class));
            this.subnetType = software.amazon.jsii.Kernel.get(this, "subnetType", NativeType.forClass(software.amazon.awscdk.services.ec2.SubnetType.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(JsiiObject.InitializationMode.JSII);
            // Required fields are checked in declaration order, so the message names only the
            // first missing one. For example, with all three missing it reports "routeTableId is
            // required".
            this.routeTableId = java.util.Objects.requireNonNull(builder.routeTableId, "routeTableId is required");
            this.vpcCidr = java.util.Objects.requireNonNull(builder.vpcCidr, "vpcCidr is required");
            this.vpcId = java.util.Objects.requireNonNull(builder.vpcId, "vpcId is required");
            // The optional fields are copied as they are. Null is allowed.
            this.cidrBits = builder.cidrBits;
            this.numberOfAzs = builder.numberOfAzs;
            this.subnetType = builder.subnetType;
        }

        @Override
        public final java.lang.String getRouteTableId() {
            return this.routeTableId;
        }

        @Override
        public final java.lang.String getVpcCidr() {
            return this.vpcCidr;
        }

        @Override
        public final java.lang.String getVpcId() {
            return this.vpcId;
        }

        @Override
        public final java.lang.String getCidrBits() {
            return this.cidrBits;
        }

        @Override
        public final java.lang.Number getNumberOfAzs() {
            return this.numberOfAzs;
        }

        @Override
        public final software.amazon.awscdk.services.ec2.SubnetType getSubnetType() {
            return this.subnetType;
        }

        @Override
        @SuppressWarnings("unchecked")
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // The three required fields are written unconditionally. Optional fields are added
            // only when set, so unset keys are absent rather than null.
            data.set("routeTableId", om.valueToTree(this.getRouteTableId()));
            data.set("vpcCidr", om.valueToTree(this.getVpcCidr()));
            data.set("vpcId", om.valueToTree(this.getVpcId()));
            if (this.getCidrBits() != null) {
                data.set("cidrBits", om.valueToTree(this.getCidrBits()));
            }
            if (this.getNumberOfAzs() != null) {
                data.set("numberOfAzs", om.valueToTree(this.getNumberOfAzs()));
            }
            if (this.getSubnetType() != null) {
                data.set("subnetType", om.valueToTree(this.getSubnetType()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // The fqn must match the @Jsii annotation on this interface, or the runtime cannot
            // identify the struct.
            struct.set("fqn", om.valueToTree("@vellefen/cdk-enterprise-iac.SplitVpcEvenlyProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Only another Jsii$Proxy can be equal. Another implementation of SplitVpcEvenlyProps
            // with identical values is not.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // equals is called directly on the required fields, which the builder path guarantees
            // are non-null.
            if (!routeTableId.equals(that.routeTableId)) return false;
            if (!vpcCidr.equals(that.vpcCidr)) return false;
            if (!vpcId.equals(that.vpcId)) return false;
            if (this.cidrBits != null ? !this.cidrBits.equals(that.cidrBits) : that.cidrBits != null) return false;
            // Number.equals also compares the boxed type. For example, an Integer 2 and a Double
            // 2.0 are not equal.
            if (this.numberOfAzs != null ? !this.numberOfAzs.equals(that.numberOfAzs) : that.numberOfAzs != null) return false;
            return this.subnetType != null ? this.subnetType.equals(that.subnetType) : that.subnetType == null;
        }

        @Override
        public final int hashCode() {
            // This combines the fields with multiplier 31, in the same order and over the same
            // fields as equals. Unset optional fields contribute 0.
            int result = this.routeTableId.hashCode();
            result = 31 * result + (this.vpcCidr.hashCode());
            result = 31 * result + (this.vpcId.hashCode());
            result = 31 * result + (this.cidrBits != null ? this.cidrBits.hashCode() : 0);
            result = 31 * result + (this.numberOfAzs != null ? this.numberOfAzs.hashCode() : 0);
            result = 31 * result + (this.subnetType != null ? this.subnetType.hashCode() : 0);
            return result;
        }
    }
}
