package io.github.vellefen.cdkenterpriseiac;

/**
 * The construct's behavior runs in the jsii runtime. This Java object only holds a reference to
 * it.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.cdkenterpriseiac.$Module.class, fqn = "@vellefen/cdk-enterprise-iac.SplitVpcEvenly")
public class SplitVpcEvenly extends software.constructs.Construct {
    /**
     * Used by the jsii runtime to wrap an object that already exists on its side.
     */
    protected SplitVpcEvenly(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets subclasses skip object creation here and create the runtime object themselves.
     */
    protected SplitVpcEvenly(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Constructs a new instance.
     *
     * @param scope     The parent construct. Must not be null.
     * @param id        The construct ID. Must not be null.
     * @param props     The configuration properties for the construct. Must not be null.
     */
    public SplitVpcEvenly(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope, final @org.jetbrains.annotations.NotNull java.lang.String id, final @org.jetbrains.annotations.NotNull io.github.vellefen.cdkenterpriseiac.SplitVpcEvenlyProps props) {
        // The JSII mode defers creation, so that createNewObject on the next line can construct
        // the runtime object.
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // All three arguments are null-checked first, so a missing one fails in Java before
        // anything reaches the runtime. The argument order must match the constructor signature.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required"), java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * A fluent builder for {@link io.github.vellefen.cdkenterpriseiac.SplitVpcEvenly}.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final class Builder implements software.amazon.jsii.Builder<SplitVpcEvenly> {
        /**
         * @return a new instance of {@link Builder}.
         * @param scope The parent construct. Must not be null.
         * @param id The construct ID. Must not be null.
         */
        public static Builder create(final software.constructs.Construct scope, final java.lang.String id) {
            return new Builder(scope, id);
        }

        private final software.constructs.Construct scope;
        private final java.lang.String id;
        private final io.github.vellefen.cdkenterpriseiac.SplitVpcEvenlyProps.Builder props;
        private Builder(final software.constructs.Construct scope, final java.lang.String id) {
            this.scope = scope;
            this.id = id;
            // Props go into a fresh builder. Missing required props are detected only when build()
            // is called.
            this.props = new io.github.vellefen.cdkenterpriseiac.SplitVpcEvenlyProps.Builder();
        }

        /**
         * The route table id of the existing VPC.
         * 
         * @return {@code this}
         * @param routeTableId The route table id of the existing VPC. This parameter is required.
         */
        public Builder routeTableId(final java.lang.String routeTableId) {
            this.props.routeTableId(routeTableId);
            return this;
        }

        /**
         * The CIDR IP addresses of the existing VPC.
         * 
         * @return {@code this}
         * @param vpcCidr The CIDR IP addresses of the existing VPC. This parameter is required.
         */
        public Builder vpcCidr(final java.lang.String vpcCidr) {
            this.props.vpcCidr(vpcCidr);
            return this;
        }

        /**
         * The VPC ID.
         * 
         * @return {@code this}
         * @param vpcId The VPC ID. This parameter is required.
         */
        public Builder vpcId(final java.lang.String vpcId) {
            this.props.vpcId(vpcId);
            return this;
        }

        /**
         * The CIDR net bits for the subnet.
         * 
         * @return {@code this}
         * @param cidrBits The CIDR net bits for the subnet. This parameter is optional.
         */
        public Builder cidrBits(final java.lang.String cidrBits) {
            this.props.cidrBits(cidrBits);
            return this;
        }

        /**
         * The numbers of AZs we want to deploy to.
         * 
         * @return {@code this}
         * @param numberOfAzs The numbers of AZs we want to deploy to. This parameter is optional.
         */
        public Builder numberOfAzs(final java.lang.Number numberOfAzs) {
            this.props.numberOfAzs(numberOfAzs);
            return this;
        }

        /**
         * The subnet type.
         * 
         * @return {@code this}
         * @param subnetType The subnet type. This parameter is optional.
         */
        public Builder subnetType(final software.amazon.awscdk.services.ec2.SubnetType subnetType) {
            this.props.subnetType(subnetType);
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link SplitVpcEvenly}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public SplitVpcEvenly build() {
            // props.build() throws NullPointerException if routeTableId, vpcCidr or vpcId was
            // never set. In that case no construct is created.
            return new SplitVpcEvenly(
                this.scope,
                this.id,
                this.props.build()
            );
        }
    }
}
